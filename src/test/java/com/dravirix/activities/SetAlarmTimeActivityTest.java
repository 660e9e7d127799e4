/*
 * Robolectric tests of the alarm time screen. Moving the picker stores the time as today's epoch
 * seconds and updates the label at once. The picker opens on the stored time without rewriting it.
 * The social button switches from other apps to rating on the third day of use.
 */
package com.dravirix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dravirix.TestSupport;
import com.dravirix.lightalarm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SetAlarmTimeActivityTest {

	private static long storedAlarmTime() {
		// -1 marks a missing value, kept apart from any stored time.
		return TestSupport.preferences().getLong("lngUnixAlarmTime", -1);
	}

	@Test
	public void aPickedTimeIsStoredAndShownHereAndAtHome() {
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		home.get().findViewById(R.id.buttonAlarmTime).performClick();
		Intent opened = shadowOf(home.get()).getNextStartedActivity();
		SetAlarmTimeActivity screen = Robolectric.buildActivity(SetAlarmTimeActivity.class, opened).setup().get();
		TimePicker picker = screen.findViewById(R.id.timePickerAlarmTime);
		TextView label = screen.findViewById(R.id.textViewAlarmTime);

		assertEquals("Alarm time", screen.getActionBar().getTitle());
		assertTrue((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

		// Each setter fires the picker's change listener, so a value is stored after each field.
		// After both setters, 7:05 today is stored.
		picker.setHour(7);
		picker.setMinute(5);
		assertEquals(TestSupport.todayAt(7, 5, 0), storedAlarmTime());
		assertEquals("Alarm set for 7:05am", label.getText().toString());

		// Only the hour changes; minute 5 is kept, which gives 7:05pm.
		picker.setHour(19);
		assertEquals(TestSupport.todayAt(19, 5, 0), storedAlarmTime());
		assertEquals("Alarm set for 7:05pm", label.getText().toString());

		// Home refreshes its button when it resumes.
		home.pause().resume();
		assertEquals("7:05 pm", ((Button) home.get().findViewById(R.id.buttonAlarmTime)).getText().toString());
	}

	@Test
	public void thePickerOpensOnTheStoredTimeAndLoadingItStoresNothing() {
		// Seconds of 45 stay in the stored value afterwards. That shows loading the picker saved
		// nothing, since a save writes 0 seconds, as in the test above.
		TestSupport.preferences().edit().putLong("lngUnixAlarmTime", TestSupport.todayAt(12, 30, 45)).commit();

		SetAlarmTimeActivity screen = Robolectric.buildActivity(SetAlarmTimeActivity.class).setup().get();
		TimePicker picker = screen.findViewById(R.id.timePickerAlarmTime);

		assertEquals(12, picker.getHour());
		assertEquals(30, picker.getMinute());
		assertEquals("Alarm set for 12:30pm", ((TextView) screen.findViewById(R.id.textViewAlarmTime)).getText().toString());
		assertEquals(TestSupport.todayAt(12, 30, 45), storedAlarmTime());
	}

	@Test
	public void theSocialButtonOffersRatingFromTheThirdDay() {
		String[] labels = { "Our apps", "Rate app" };
		String[] alerts = { "Our Other Apps", "Rate Light Alarm" };
		// Just under three days and exactly three days, the same threshold as the menu's rate
		// item.
		double[] days = { 2.9, 3 };
		for (int i = 0; i < days.length; i++) {
			TestSupport.firstUsedDaysAgo(days[i]);
			SetAlarmTimeActivity screen = Robolectric.buildActivity(SetAlarmTimeActivity.class).setup().get();
			Button social = screen.findViewById(R.id.button_social_action);
			assertEquals(labels[i], social.getText().toString());
			social.performClick();
			assertEquals(alerts[i], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		}
	}

}
