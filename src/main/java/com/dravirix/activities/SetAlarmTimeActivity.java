/*
 * Lets the user pick the alarm's hour and minute on a TimePicker and saves each change through
 * AlarmTimeController as whole seconds since the epoch, then shows the stored time in a text
 * label. onCreate finds the views, registers the picker listener, and loads the stored time into
 * the label and then into the picker. The isLoadedStoredAlarmTime flag stops the listener from
 * saving until that load is done. Once the installed version reaches SocialController's day
 * threshold, the social button and the action bar menu switch to their rate-app form.
 */
package com.dravirix.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dravirix.controllers.AlarmTimeController;
import com.dravirix.lightalarm.R;
import com.dravirix.reusable.AppController;
import com.dravirix.reusable.LightAlarmApplication;
import com.dravirix.reusable.SocialController;
import com.dravirix.reusable.Utility;

import java.util.Calendar;

public class SetAlarmTimeActivity extends Activity {

	private Tracker mTracker;
	private TimePicker timePickerAlarmTime;
	private TextView textViewAlarmTime;
	private Button buttonSocialAction;

	/**
	 * Stays false until the picker shows the stored time, so the change events fired while setting
	 * the picker are not saved back.
	 */
	private boolean isLoadedStoredAlarmTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Get tracker.
		LightAlarmApplication application = (LightAlarmApplication) getApplication();
		mTracker = application.getDefaultTracker();

		setContentView(R.layout.activity_set_alarm_time);

		// setupPageObjects must run before the next three calls, because they all use the view
		// fields it fills. The listener is registered before the picker is loaded, which is why
		// timePickerUpdated checks the loaded flag.
		setupActionBar();
		setupPageObjects();
		setupTimePickerOnChangeListener();
		showSavedAlarmTimeInTextView();
		showSavedAlarmTimeInTimePicker();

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
	public void onResume() {

		super.onResume();

		// Record a view of this screen.
		mTracker.setScreenName("SetAlarmTimeActivity");
		// Sent on every resume, so coming back to this screen from another one counts as another
		// view.
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();

		// Inflate actionbar with or without the "Rate app" button, depending on how many days this version has been installed...
		AppController appController = new AppController(this);

		// Uses the same day test as isTimeToShowRateAppButton, so the menu and the on-screen
		// button switch together.
		if (appController.getDaysSinceThisVersionInstalled() >= SocialController.DAYS_UNTIL_RATE_APP_BUTTON_FIRST_APPEARS) {
			inflater.inflate(R.menu.actionbar_items_plus_rate_app, menu);
		} else {
			inflater.inflate(R.menu.actionbar_items, menu);
		}

		return true;
	}

	private void timePickerUpdated() {

		// Without this check, setting the hour in showSavedAlarmTimeInTimePicker would fire a
		// change and save the new hour with the picker's old minute, before the stored minute is
		// applied.
		if (this.isLoadedStoredAlarmTime) {

			int hours = timePickerAlarmTime.getCurrentHour();
			int minute = timePickerAlarmTime.getCurrentMinute();

			Utility.logMessage("Timer updated to: " + hours + ":" + minute);

			// Convert to milliseconds...
			Calendar timeOfNickMilitary = Calendar.getInstance();
			// Keeps today's date and replaces the time of day with the picked hour and minute,
			// with seconds set to zero; for example, picking 7:30 gives today at 07:30:00 local
			// time.
			timeOfNickMilitary.set(timeOfNickMilitary.get(Calendar.YEAR), timeOfNickMilitary.get(Calendar.MONTH), timeOfNickMilitary.get(Calendar.DATE), hours, minute, 0);

			// Stored as seconds. The integer division drops the milliseconds the calendar kept
			// from the current time, and AlarmTimeController multiplies by 1000 again when it
			// reads the value back.
			Long lngUnixAlarmTime = timeOfNickMilitary.getTimeInMillis() / 1000;

			AlarmTimeController alarmTimeController = new AlarmTimeController(this);
			alarmTimeController.setAlarmTime(lngUnixAlarmTime);

			showSavedAlarmTimeInTextView();

		}

	}

	public void buttonSocialActionPressed(View view) {

		SocialController socialController = new SocialController(this);

		if (isTimeToShowRateAppButton()) {
			socialController.showRateAppAlertWithinContext(this);
		} else {
			socialController.showOurAppsAlertWithinContext(this);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int menuId = item.getItemId();

		// Marketing items are passed to SocialController with their id; anything else falls
		// through to the switch.
		if (SocialController.isItemSelectedMarketing(menuId)) {

			SocialController marketingController = new SocialController(this);
			marketingController.showMarketingAction(this, menuId);
			return true;

		} else {
			switch (menuId) {

			// "Up" button pressed...
				case android.R.id.home:
					Intent intent = new Intent(this,HomeActivity.class);
					// With CLEAR_TOP, an existing HomeActivity in the task is brought forward and
					// the activities above it, this one included, are removed.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					return true;

				default:
					break;
			}
		}

		return super.onOptionsItemSelected(item);
	}

	private void setupTimePickerOnChangeListener() {

		timePickerAlarmTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
			@Override
			public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

				timePickerUpdated();
			}
		});
	}

	private void showSavedAlarmTimeInTimePicker() {

		AlarmTimeController alarmTimeController = new AlarmTimeController(this);

		timePickerAlarmTime.setCurrentHour(alarmTimeController.getAlarmTimeHoursInt());
		timePickerAlarmTime.setCurrentMinute(alarmTimeController.getAlarmTimeMinsInt());

		// Set only after both hour and minute are applied, which lets the listener save later
		// changes.
		this.isLoadedStoredAlarmTime = true;
	}

	private void showSavedAlarmTimeInTextView() {

		AlarmTimeController alarmTimeController = new AlarmTimeController(this);

		String alarmTime;
		// Builds 12-hour text with zero-padded minutes; for example, a stored 19:05 gives "7:05pm"
		// and midnight gives "12:00am".
		alarmTime = alarmTimeController.getAlarmTimeHoursString() + ":" + alarmTimeController.getAlarmTimeMinsString() + alarmTimeController.getAlarmTimeAmOrPm();

		textViewAlarmTime.setText("Alarm set for " + alarmTime);
	}

	private void setupActionBar() {

        getActionBar().setTitle("Alarm time");
        getActionBar().setDisplayHomeAsUpEnabled(true);

	}

	private void setupPageObjects() {

		timePickerAlarmTime = (TimePicker) findViewById(R.id.timePickerAlarmTime);
		textViewAlarmTime = (TextView) findViewById(R.id.textViewAlarmTime);

		buttonSocialAction = (Button) findViewById(R.id.button_social_action);

		// Label the button appropriately...
		if (isTimeToShowRateAppButton()) {
			buttonSocialAction.setText("Rate app");
		} else {
			buttonSocialAction.setText("Our apps");
		}

		Typeface typefaceRoboto = Typeface.createFromAsset(getAssets(), "fonts/roboto/Roboto-Light.ttf");

		textViewAlarmTime.setTypeface(typefaceRoboto);
		buttonSocialAction.setTypeface(typefaceRoboto);
	}

	private boolean isTimeToShowRateAppButton() {

		AppController appController = new AppController(this);

		return (appController.getDaysSinceThisVersionInstalled() >= SocialController.DAYS_UNTIL_RATE_APP_BUTTON_FIRST_APPEARS);
	}

}
