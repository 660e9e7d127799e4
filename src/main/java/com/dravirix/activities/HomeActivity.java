/*
 * Fills the home screen's buttons with the saved alarm time, the current media volume and the
 * chosen alarm sound, and opens the time, sound and clock screens from them. onCreate records
 * usage dates, may show a marketing popup and registers a receiver for volume-change broadcasts,
 * and the receiver then keeps the volume button current until onDestroy unregisters it. onResume
 * reads the time, volume and sound again each time the screen comes back, so changes made in the
 * other screens show here. The options menu gains a rate-app entry once enough days have passed
 * since install.
 */
package com.dravirix.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dravirix.controllers.AlarmSoundsController;
import com.dravirix.controllers.AlarmTimeController;
import com.dravirix.lightalarm.R;
import com.dravirix.reusable.AppController;
import com.dravirix.reusable.LightAlarmApplication;
import com.dravirix.reusable.SocialController;
import com.dravirix.reusable.Utility;

public class HomeActivity extends Activity {

	private Button buttonAlarmTime;
	private Button buttonDeviceVolume;
	private Button buttonAlarmSound;
	private Button buttonActivateAlarm;
	private Tracker mTracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LightAlarmApplication application = (LightAlarmApplication) getApplication();
		mTracker = application.getDefaultTracker();

		setContentView(R.layout.activity_home);

		new AppController(this).saveAllDatesForAppUsage();

		new SocialController(this).showAMarketingPopupAfterXDays();

		// Register broadcast receiver - detect when volume changes
		registerReceiver(receiverVolumeChanged, new IntentFilter(
				"android.media.VOLUME_CHANGED_ACTION"));

		// Must follow setContentView, because before the layout is set findViewById finds no
		// buttons; the receiver registered above delivers on the main thread, so it cannot run
		// before this returns.
		setupPageObjects();

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Note the screen and send hit to analytics
		mTracker.setScreenName("HomeActivity");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		// Reads the stored values again rather than caching them, because SetAlarmTimeActivity and
		// SetAlarmSoundActivity save their changes while this screen is behind them.
		showSavedAlarmTime();
		showDeviceVolume();
		showSavedAlarmSound();
	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onStop() {
		super.onStop();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Registered in onCreate
		unregisterReceiver(receiverVolumeChanged);

	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {

		MenuInflater inflater = getMenuInflater();

		AppController appController = new AppController(this);
		// Chooses between two menu resources: when the days since this version was installed reach
		// the SocialController threshold, the variant with the rate-app item is inflated;
		// returning true lets the menu show.
		if (appController.getDaysSinceThisVersionInstalled() >= SocialController.DAYS_UNTIL_RATE_APP_BUTTON_FIRST_APPEARS) {

			inflater.inflate(R.menu.actionbar_items_plus_rate_app, menu);

		} else {

			inflater.inflate(R.menu.actionbar_items, menu);

		}

		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Stays true for marketing items and the Up button; only other items take their result
		// from the superclass.
		boolean didHandleMarketingLinks = true;

		int itemId = item.getItemId();
		if (SocialController.isItemSelectedMarketing(itemId)) {

			new SocialController(this).showMarketingAction(this, itemId);

		} else if (itemId == android.R.id.home) {

			// Home or Up button: return to the home activity

			Intent i = new Intent(this, HomeActivity.class);
			// CLEAR_TOP finishes any activities stacked above an existing HomeActivity and brings
			// that instance forward instead of adding a second copy.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);

		} else {
			didHandleMarketingLinks = super.onOptionsItemSelected(item);
		}

		return didHandleMarketingLinks;

	}

	/**
	 * Assigned at construction, before onCreate registers it and until onDestroy unregisters it.
	 * Each volume-change broadcast refreshes the volume button.
	 */
	private BroadcastReceiver receiverVolumeChanged = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			showDeviceVolume();

		}
	};

	public void buttonDeviceVolumePressed(View view) {

		showAlertAboutVolume();

	}

	public void buttonEditAlarmTimePressed(View view) {

		Intent intent = new Intent(this, SetAlarmTimeActivity.class);
		startActivity(intent);

	}

	public void buttonActivateAlarmPressed(View view) {

		Intent intent = new Intent(this, ClockViewActivity.class);
		startActivity(intent);

	}

	public void buttonAlarmSoundPressed(View view) {

		Intent intent = new Intent(this, SetAlarmSoundActivity.class);
		startActivity(intent);

	}

	private void showSavedAlarmTime() {

		AlarmTimeController alarmTimeController = new AlarmTimeController(this);

		// Joins the controller's parts as hours, colon, minutes, space, AM or PM, so parts "7",
		// "30" and "AM" give "7:30 AM".
		String strCurrentTime = alarmTimeController.getAlarmTimeHoursString()
				+ ":" + alarmTimeController.getAlarmTimeMinsString() + " "
				+ alarmTimeController.getAlarmTimeAmOrPm();

		buttonAlarmTime.setText(strCurrentTime);

	}

	private void showSavedAlarmSound() {

		AlarmSoundsController alarmSoundsController = new AlarmSoundsController(
				this);

		String strCurrentAlarm = alarmSoundsController.getAlarmSound();

		buttonAlarmSound.setText(strCurrentAlarm);

	}

	private void showDeviceVolume() {

		int intDeviceVolume = getDeviceVolume(this);

		buttonDeviceVolume.setText("Volume: " + String.valueOf(intDeviceVolume));

		// Colours by raw volume step: 0 is red, 1 to 9 yellow, 10 and above white.
		if (intDeviceVolume == 0) {
			buttonDeviceVolume.setBackgroundColor(Color.RED);
		} else if (intDeviceVolume < 10) {
			buttonDeviceVolume.setBackgroundColor(Color.YELLOW);
		} else {
			buttonDeviceVolume.setBackgroundColor(Color.WHITE);
		}

	}

	private void showAlertAboutVolume() {

		int intDeviceVolume = getDeviceVolume(this);

		String strInformationAboutDeviceVolume = "Use your device's volume control to change max alarm volume.";

		// The alert uses its own bands: 0 gives "No volume", 1 to 10 "Low volume", 11 and above
		// only the general hint, so a volume of 10 shows white on the button but a low-volume
		// alert.
		if (intDeviceVolume == 0) {

			String strTitle = "No volume";
			String strMessage = "Alarm volume is zero. No sound will play at alarm time.\n\n"
					+ strInformationAboutDeviceVolume;

			Utility.showAlert(this, strTitle, strMessage);

		} else if (intDeviceVolume < 11) {

			String strTitle = "Low volume";
			String strMessage = "Alarm volume is low. You may not hear alarm.\n\n"
					+ strInformationAboutDeviceVolume;

			Utility.showAlert(this, strTitle, strMessage);

		} else {

			String strTitle = "Alarm volume";
			String strMessage = strInformationAboutDeviceVolume;

			Utility.showAlert(this, strTitle, strMessage);

		}

	}

	private int getDeviceVolume(Context context) {
		AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);

		// Returns the STREAM_MUSIC index, a step count from 0 to the device's maximum for that
		// stream rather than a percentage, so the thresholds above compare step counts.
		return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

	}

	private void setupPageObjects() {

		buttonAlarmTime = (Button) findViewById(R.id.buttonAlarmTime);
		buttonDeviceVolume = (Button) findViewById(R.id.buttonDeviceVolume);
		buttonAlarmSound = (Button) findViewById(R.id.buttonAlarmSound);
		buttonActivateAlarm = (Button) findViewById(R.id.buttonActivateAlarm);

		Typeface typefaceLight = Typeface.createFromAsset(getAssets(),
				"fonts/roboto/Roboto-Light.ttf");
		buttonAlarmTime.setTypeface(typefaceLight);
		buttonDeviceVolume.setTypeface(typefaceLight);
		buttonAlarmSound.setTypeface(typefaceLight);
		buttonActivateAlarm.setTypeface(typefaceLight);

	}

}
