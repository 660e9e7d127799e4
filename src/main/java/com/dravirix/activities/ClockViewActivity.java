package com.dravirix.activities;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.WindowManager;
import android.widget.DigitalClock;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dravirix.controllers.AlarmSoundsController;
import com.dravirix.controllers.AlarmTimeController;
import com.dravirix.lightalarm.R;
import com.dravirix.reusable.LightAlarmApplication;
import com.dravirix.reusable.Utility;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Full-screen clock that keeps the screen on and checks the countdown to the saved alarm every
 * second. Over the last five minutes before the alarm it raises the sound volume, the background
 * opacity and the brightness slider. A backup alarm starts once the alarm is more than five
 * minutes overdue.
 */
public class ClockViewActivity extends Activity {

	private Timer timerSeconds;
	private DigitalClock digitalClock;
	private SeekBar seekBarScreenBrightness;
	private Calendar calendarAlarmTime;
	private boolean isAlarmPlaying;
	private boolean isBackupAlarmPlaying;
	private AlarmSoundsController alarmSoundsController;
	private final static int MINS_FOR_SOUND_ALARM_BUILDUP = 5;
	private final static int MINS_FOR_BACKUP_DELAY = 5;
	private final static int MINS_FOR_LIGHT_ALARM_BUILDUP = 5;
	private Tracker mTracker;
	private PowerManager.WakeLock fullWakeLock;
	private PowerManager.WakeLock partialWakeLock;
	private PowerManager powerManager;
	private PowerManager.WakeLock wakeLock;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		LightAlarmApplication application = (LightAlarmApplication) getApplication();
		mTracker = application.getDefaultTracker();

		// Set view
		setContentView(R.layout.activity_clock);

		createWakeLocks();

		setupPageObjects();

		// Acquires a screen-bright wake lock so the screen stays on during the countdown; onStop
		// releases it.
		allowDeviceToSleep(false);
		isAlarmPlaying = false;
		// The background starts fully transparent; updateLightAlarm raises its alpha as the alarm
		// nears.
		digitalClock.getBackground().setAlpha(0);

		// Must run before the timer starts, because every tick reads calendarAlarmTime.
		fastForwardAlarmToNext24Hours();

		setupTimerToRunEachSecond();

		setupOnSeekBarChangeListener();

		// Initialize the Mobile Ads SDK for Android with your App ID
		String appId = "ca-app-pub-0000000000000000~0000000000";
		MobileAds.initialize(getApplicationContext(), appId);
		// Look up the AdView as a resource and load a request.
		AdView mAdView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

	}

	@Override
	public void onStart() {
		super.onStart();

		// onCreate has already started both; after onStop they start again here.
		if (timerSeconds == null) {
			allowDeviceToSleep(false);
			setupTimerToRunEachSecond();
		}

	}

	@Override
	public synchronized void onStop() {
		super.onStop();

		allowDeviceToSleep(true);

		// Cleared so that onStart sets up a new timer; a tick still running sees it and stops.
		timerSeconds.cancel();
		timerSeconds = null;

		// No controller exists if nothing has played yet; one is created so stopSound can be
		// called unconditionally.
		if (alarmSoundsController == null) {
			alarmSoundsController = new AlarmSoundsController(this);
		}

		alarmSoundsController.stopSound();
		// Clearing both flags means a later tick can start the alarms again.
		isBackupAlarmPlaying = false;
		isAlarmPlaying = false;

	}

	private void setupPageObjects() {

		digitalClock = (DigitalClock) findViewById(R.id.digitalClock);
		seekBarScreenBrightness = (SeekBar) findViewById(R.id.seekBarBrightness);

		// Set thin font for clock
		Typeface typefaceThin = Typeface.createFromAsset(getAssets(),
				"fonts/roboto/Roboto-Thin.ttf");
		digitalClock.setTypeface(typefaceThin);

	}

	/**
	 * The first tick comes one second after scheduling, then one per second. Ticks run on the
	 * Timer thread, not the UI thread. The null check keeps repeated calls from adding a second
	 * timer.
	 */
	private void setupTimerToRunEachSecond() {

		// Setup timer task (runs each second)

		final int delay = 1000;
		final int repeat = 1000;

		if (timerSeconds == null) {

			timerSeconds = new Timer();

			timerSeconds.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {

					// Holds the activity's lock, as onStop does, so no sound starts after onStop
					// has stopped it.
					synchronized (ClockViewActivity.this) {
						if (timerSeconds == null) {
							return;
						}

						// All three updates in a tick use the same countdown value, so sound,
						// light and backup stay in step.
						Long lngNumberOfSecondsUntilAlarm = getNumberOfSecondsUntilAlarm();

						updateSoundAlarm(lngNumberOfSecondsUntilAlarm);

						updateLightAlarm(lngNumberOfSecondsUntilAlarm);

						updateBackupAlarm(lngNumberOfSecondsUntilAlarm);

						Utility.logMessage("Alarm Countdown: "
								+ lngNumberOfSecondsUntilAlarm);
					}

				}

			}, delay, repeat);
		}

	}

	/**
	 * Moves the stored alarm time forward in whole days until it is not before now. Example:
	 * stored 07:00 yesterday, now 22:00, gives 07:00 tomorrow. A time equal to now is kept. The
	 * stored value is in seconds, hence the factor of 1000.
	 */
	private void fastForwardAlarmToNext24Hours() {

		AlarmTimeController alarmTimeController = new AlarmTimeController(this);

		// alarm hours
		Long epochAlarmTime = alarmTimeController.getEpochAlarmTime();

		calendarAlarmTime = GregorianCalendar.getInstance();
		calendarAlarmTime.setTimeInMillis(epochAlarmTime * 1000);

		// Now fast forward to the next 24 hours as necessary:
		Calendar currentTime = GregorianCalendar.getInstance();

		while (calendarAlarmTime.before(currentTime)) {
			calendarAlarmTime.add(Calendar.DAY_OF_YEAR, 1);
		}

	}

	/**
	 * Whole seconds until the alarm, truncated by the division. Once the alarm time passes this
	 * goes negative and keeps falling, because calendarAlarmTime is not moved forward again.
	 */
	private Long getNumberOfSecondsUntilAlarm() {

		// get Current Time
		long epochCurrentTime = System.currentTimeMillis() / 1000;

		// calculate the difference in seconds between the two times.

		long epochAlarmTimeUpdated = calendarAlarmTime.getTimeInMillis() / 1000;

		Utility.logMessage("epochCurrentTime: " + epochCurrentTime
				+ ", epochAlarmTimeUpdated: " + epochAlarmTimeUpdated);

		long numberOfSecondsUntilAlarm = epochAlarmTimeUpdated
				- epochCurrentTime;

		return numberOfSecondsUntilAlarm;
	}

	/**
	 * Sound starts below 300 seconds at volume 0. Later ticks ramp it up through getSoundVolume.
	 */
	private void updateSoundAlarm(long lngNumberOfSecondsUntilAlarmTime) {

		// If it is time for the Alarm to go off
		if (isAlarmPlaying == false
				&& isTimeToStartPlayingAlarm(lngNumberOfSecondsUntilAlarmTime)) {

			if (alarmSoundsController == null) {
				alarmSoundsController = new AlarmSoundsController(this);
			}

			// Get Sound to Play
			String strPathOfSound = alarmSoundsController.getAlarmSound();

			isAlarmPlaying = true;
			alarmSoundsController.playSound(this, strPathOfSound);
			alarmSoundsController.setVolumeOfMainAlarm(0);

		} else if (isAlarmPlaying == true) {

			// Example: 120 seconds left gives 1 - 120/300 = 0.6.
			float flVolume = getSoundVolume(lngNumberOfSecondsUntilAlarmTime);
			if (alarmSoundsController == null) {
				alarmSoundsController = new AlarmSoundsController(this);
			}
			alarmSoundsController.setVolumeOfMainAlarm(flVolume);

			Utility.logMessage("Sound volume: " + flVolume);
		}

	}

	/**
	 * Starts once the countdown is below -300, more than five minutes past the alarm. After that
	 * the backup volume is reset to full on every tick.
	 */
	private void updateBackupAlarm(long lngNumberOfSecondsUntilAlarmTime) {

		if (isBackupAlarmPlaying == false
				&& isTimeToStartPlayingBackupAlarm(lngNumberOfSecondsUntilAlarmTime)) {

			if (alarmSoundsController == null) {
				alarmSoundsController = new AlarmSoundsController(this);
			}

			alarmSoundsController.playBackupAlarm(this);
			isBackupAlarmPlaying = true;

		} else if (isBackupAlarmPlaying == true) {

			if (alarmSoundsController == null) {
				alarmSoundsController = new AlarmSoundsController(this);
			}

			alarmSoundsController.setVolumeOfBackupAlarm(1);

		}

	}

	/**
	 * View changes are posted with runOnUiThread because this is called from the Timer thread.
	 */
	private void updateLightAlarm(final Long numberOfSecondsUntilAlarm) {
		// Change alpha (transparency) of background

		// Update progressbar

		runOnUiThread(new Runnable() {
			public void run() {

				int intAlphaValue = getBackgroundAlphaForThisNumberOfSecondsUntilAlarmTime(numberOfSecondsUntilAlarm);
				digitalClock.getBackground().setAlpha(intAlphaValue);

				int secondsOfLightBuildup = 60 * MINS_FOR_LIGHT_ALARM_BUILDUP;

				if (numberOfSecondsUntilAlarm < 0) {
					// Setting progress also fires the seek bar listener, so the window brightness
					// follows.
					seekBarScreenBrightness.setProgress(100);
				} else if (numberOfSecondsUntilAlarm < secondsOfLightBuildup) {

					// set progress bar to 1 to 100 depending on secs
					// until/since alarm

					// Example: 60 seconds left gives 60/300*100 = 20, so progress is 80. Above 300
					// seconds the progress is left unchanged.
					float percentOfFullBrightnessRequired = ((float) numberOfSecondsUntilAlarm
							/ secondsOfLightBuildup * 100);

					int intSeekBarBrightnessLevel = (int) (100 - percentOfFullBrightnessRequired);
					seekBarScreenBrightness.setProgress(intSeekBarBrightnessLevel);

				}

			}
		});
	}

	/**
	 * Returns 0 above 300 seconds and 1 after the alarm time, with a linear ramp in between. At
	 * exactly 300 seconds it is 0; at 0 seconds it is 1.
	 */
	private float getSoundVolume(Long lngNumberOfSecondsUntilAlarmTime) {

		// Return a value between 1 (full volume) and 0 (min volume - 0 for
		// silent)

		float flVolume = 0;

		// Alarm volume builds up over X minutes before the alarm time

		float flSecondsOfBuildUp = MINS_FOR_SOUND_ALARM_BUILDUP * 60;

		float flTimeUntilAlarm = (float) lngNumberOfSecondsUntilAlarmTime;

		if (flTimeUntilAlarm > flSecondsOfBuildUp) {
			// leave volume at zero
		} else if (flTimeUntilAlarm < 0) {

			// Alarm is playing after alarm time: full volume
			flVolume = 1;

		} else {

			float fltProportionOfBuildUpTimeLeft = (float) lngNumberOfSecondsUntilAlarmTime
					/ flSecondsOfBuildUp;
			flVolume = 1 - fltProportionOfBuildUpTimeLeft;
		}

		return flVolume;

	}

	private boolean isTimeToStartPlayingAlarm(
			Long lngNumberOfSecondsUntilAlarmTime) {

		float flSecondsOfBuildUp = MINS_FOR_SOUND_ALARM_BUILDUP * 60;
		float flTimeUntilAlarm = (float) lngNumberOfSecondsUntilAlarmTime;

		boolean isTimeToStartPlayingAlarm = false;

		// Strict less-than: at exactly 300 seconds nothing starts. The isAlarmPlaying check in the
		// caller prevents a restart on later ticks.
		if (flTimeUntilAlarm < flSecondsOfBuildUp) {
			isTimeToStartPlayingAlarm = true;

		}

		return isTimeToStartPlayingAlarm;

	}

	private boolean isTimeToStartPlayingBackupAlarm(
			Long lngNumberOfSecondsUntilAlarmTime) {

		float flSecondsOfBackupAlarmDelay = (MINS_FOR_BACKUP_DELAY * -1) * 60;
		float flTimeUntilAlarm = (float) lngNumberOfSecondsUntilAlarmTime;

		boolean isStartingBackupAlarm = false;

		if (flTimeUntilAlarm < flSecondsOfBackupAlarmDelay) {
			isStartingBackupAlarm = true;

		}

		return isStartingBackupAlarm;

	}

	private int getBackgroundAlphaForThisNumberOfSecondsUntilAlarmTime(
			Long lngNumberOfSecondsUntilAlarm) {

		float fltLightAlarmBuildUpTimeInMinutes = MINS_FOR_LIGHT_ALARM_BUILDUP;
		float fltLightAlarmBuildUpTimeInSeconds = (fltLightAlarmBuildUpTimeInMinutes * 60);
		float fltNumberOfSecondsUntilAlarm = (float) lngNumberOfSecondsUntilAlarm;

		int intAlphaValue = 0;

		if (fltNumberOfSecondsUntilAlarm > fltLightAlarmBuildUpTimeInSeconds) {
			intAlphaValue = 0;
		} else if (fltNumberOfSecondsUntilAlarm < 0) {

			// Alarm is playing after alarm time: full opacity
			intAlphaValue = 255;

		} else {

			// Example: 100 seconds left gives 100/300*255 = 85, so alpha is 170. Truncating before
			// the subtraction rounds the alpha up.
			float fltProportionOfBuildUpTimeLeft = fltNumberOfSecondsUntilAlarm
					/ fltLightAlarmBuildUpTimeInSeconds;
			float fltProportionOfFullOpacityLeft = (255 * fltProportionOfBuildUpTimeLeft);
			int intProportionOfFullOpacityLeft = (int) fltProportionOfFullOpacityLeft;
			intAlphaValue = 255 - intProportionOfFullOpacityLeft;

		}

		return intAlphaValue;

	}

	private void setupOnSeekBarChangeListener() {

		// Get current phone brightness
		// Link it to our progress bar
		// Allow progress bar to change this value

		float flScreenBrightness = getDeviceBrightness();

		float flPercentageScreenBrightness;
		// A screenBrightness of -1 means the window follows the system brightness, so the slider
		// starts at 50.
		if (flScreenBrightness == -1) {
			flPercentageScreenBrightness = 50;
		} else {
			flPercentageScreenBrightness = flScreenBrightness * 100;
		}

		int intProgressValue = (int) flPercentageScreenBrightness;

		seekBarScreenBrightness.setProgress(intProgressValue);

		seekBarScreenBrightness
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					// isUserInput is ignored, so progress set in code also changes the window
					// brightness.
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean isUserInput) {

						seekBarValueChanged(progress);

					}

					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					public void onStopTrackingTouch(SeekBar seekBar) {
					}
				});

	}

	/**
	 * Progress of 0 or 1 is ignored, leaving the previous brightness. Example: progress 50 sets
	 * 0.5.
	 */
	private void seekBarValueChanged(int progress) {

		// Progress 0 to 100 maps to a window brightness of 0 to 1

		if (progress < 2) {
			// not below 2

		} else {

			float fltScreenBrightness = (float) progress / 100;

			setDeviceBrightness(fltScreenBrightness);

		}

	}

	private void setDeviceBrightness(float fltScreenBrightness) {

		WindowManager.LayoutParams lp = getWindow().getAttributes();

		lp.screenBrightness = fltScreenBrightness;

		getWindow().setAttributes(lp);

	}

	private float getDeviceBrightness() {

		WindowManager.LayoutParams lp = getWindow().getAttributes();

		float fltScreenBrightness = lp.screenBrightness;

		return fltScreenBrightness;

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// A screen closed while paused never resumes, so what onResume releases is released here.
		if (fullWakeLock.isHeld()) {
			fullWakeLock.release();
		}

		if (partialWakeLock.isHeld()) {
			partialWakeLock.release();
		}

	}

	private void allowDeviceToSleep(boolean allowDeviceToSleep) {
		/*
		 * Using a PowerManager.WakeLock, we can allow or not allow the device
		 * to sleep (go into standby).
		 */

		if (allowDeviceToSleep) {

			if (wakeLock != null) {
				synchronized ("lock") {
					if (wakeLock != null) {
						try {
							wakeLock.release();
						} catch (Throwable th) {
							// ignoring this exception means wakelock already
							// released
						}
					}

				}
			}

		} else {

			// Each call with false creates and acquires a new lock and stores it in wakeLock.
			powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
			wakeLock = powerManager.newWakeLock(
					(PowerManager.SCREEN_BRIGHT_WAKE_LOCK),
					"App Tag");
			wakeLock.acquire();

		}

	}

	/**
	 * Only creates the locks. onPause acquires the partial lock, onResume and onDestroy release
	 * whatever is held, and only wakeDevice acquires the full lock.
	 */
	protected void createWakeLocks() {
		/*
		 * Using a [FULL] WakeLock is a way to override the normal power
		 * management of a mobile device. This can result in substantial battery
		 * power being consumed.
		 */

		final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		fullWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK
				| PowerManager.ACQUIRE_CAUSES_WAKEUP, "Loneworker - FULL WAKE LOCK");

		partialWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
				"Loneworker - PARTIAL WAKE LOCK");
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Keeps the CPU running while the activity is paused; onResume releases it again.
		partialWakeLock.acquire();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Note the screen and send hit to analytics
		mTracker.setScreenName("ClockViewActivity");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		// isHeld checks stop release from throwing on a lock that was never acquired.
		if (fullWakeLock.isHeld()) {
			fullWakeLock.release();
		}

		if (partialWakeLock.isHeld()) {
			partialWakeLock.release();
		}
	}

	public void wakeDevice() {

		// Wake the device and the screen, and disable the keyguard

		fullWakeLock.acquire();

		KeyguardManager manager = (KeyguardManager) getSystemService(Activity.KEYGUARD_SERVICE);
		KeyguardManager.KeyguardLock keyguardLock = manager
				.newKeyguardLock("TAG");
		keyguardLock.disableKeyguard();
	}

}
