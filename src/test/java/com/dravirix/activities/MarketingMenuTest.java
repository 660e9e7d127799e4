/*
 * Robolectric tests of the options menu shared by the home, alarm time and alarm sound screens.
 * They check which items appear by days since first use, where Up leads, and what feedback, other
 * apps, rate and share open. Each test starts its screens fresh. pickAndAccept clicks an item,
 * presses OK on the alert it raises, and reads the alert's title and the data of the activity that
 * was started.
 */
package com.dravirix.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import com.dravirix.TestSupport;
import com.dravirix.lightalarm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketingMenuTest {

	/**
	 * The three screens expected to carry the same menu.
	 */
	private static final Class<?>[] SCREENS_WITH_MENU = { HomeActivity.class, SetAlarmTimeActivity.class, SetAlarmSoundActivity.class };

	private static Activity start(Class<?> screen) {
		return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
	}

	/** Picks the item, accepts the alert it shows and returns that alert's title and what the alert opened. */
	private static String[] pickAndAccept(Activity screen, int itemId) {
		shadowOf(screen).clickMenuItem(itemId);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// Pressing OK starts the intent that opens the store. Idling the main looper runs any
		// posted work before the started activity is read.
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return new String[] { shadowOf(alert).getTitle().toString(), shadowOf(screen).getNextStartedActivity().getDataString() };
	}

	@Test
	public void theRateItemJoinsEveryScreensMenuOnTheThirdDay() {
		// 2.9 and 3 days sit either side of the threshold: the rate item appears from day 3.
		double[] days = { 2.9, 3 };
		for (double day : days) {
			TestSupport.firstUsedDaysAgo(day);
			for (Class<?> screen : SCREENS_WITH_MENU) {
				Menu menu = new RoboMenu();
				// Calls onCreateOptionsMenu directly on an empty menu to see what it adds.
				start(screen).onCreateOptionsMenu(menu);
				assertNotNull(menu.findItem(R.id.actionbar_feedback));
				assertNotNull(menu.findItem(R.id.actionbar_our_apps));
				assertNotNull(menu.findItem(R.id.actionbar_share));
				assertEquals(day >= 3, menu.findItem(R.id.actionbar_rate_app) != null);
			}
		}
	}

	@Test
	public void upReturnsToTheHomeScreen() {
		for (Class<?> screen : SCREENS_WITH_MENU) {
			Activity activity = start(screen);
			shadowOf(activity).clickMenuItem(android.R.id.home);
			Intent home = shadowOf(activity).getNextStartedActivity();
			assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
			// With CLEAR_TOP, going home drops the screens above an existing home screen.
			assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		}
	}

	@Test
	public void feedbackOpensAnEmailChooserOrSaysThereIsNoEmailApp() {
		Activity home = start(HomeActivity.class);

		shadowOf(home).clickMenuItem(R.id.actionbar_feedback);
		// The started intent is a chooser, and the email itself is its EXTRA_INTENT.
		Intent email = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", email.getType());
		assertArrayEquals(new String[] { "feedback@mail.example" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Feedback (Android): Light Alarm 1.0", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertNull(ShadowToast.getLatestToast());

		// checkActivities(true) makes a start fail when nothing can handle the intent, so the
		// screen falls back to its toast saying there is no email app.
		shadowOf(home.getApplication()).checkActivities(true);
		shadowOf(home).clickMenuItem(R.id.actionbar_feedback);
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ourAppsShareAndRateLeadToTheStore() {
		// Day 3, so the rate item is in the menu.
		TestSupport.firstUsedDaysAgo(3);
		Activity home = start(HomeActivity.class);

		assertArrayEquals(new String[] { "Our Other Apps", "market://search?q=pub:Sample Studio" }, pickAndAccept(home, R.id.actionbar_our_apps));
		assertArrayEquals(new String[] { "Rate Light Alarm", "market://details?id=com.dravirix.lightalarm" }, pickAndAccept(home, R.id.actionbar_rate_app));

		shadowOf(home).clickMenuItem(R.id.actionbar_share);
		Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// Only the ending is checked: the shared text must end with the app's store page link.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.dravirix.lightalarm"));
	}

}
