/*
 * Robolectric tests of AppController against the app's default preferences. The first-use checks
 * return true once and then false, the version name comes from the manifest, and day counts are
 * whole days since the saved first-use dates.
 */
package com.dravirix.reusable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravirix.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

	private final AppController appController = new AppController(RuntimeEnvironment.getApplication());

	@Test
	public void firstUsesAreTrueOnceAndTheVersionComesFromTheManifest() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		assertEquals("1.0", appController.getAppVersion());

		assertTrue(appController.isFirstUseOfApp());
		assertFalse(appController.isFirstUseOfApp());
		assertTrue(appController.isFirstUseOfActivity(activity));
		assertFalse(appController.isFirstUseOfActivity(activity));
		assertTrue(appController.isFirstUseOfThisVersionOfApp());
		assertFalse(appController.isFirstUseOfThisVersionOfApp());
		// The key for the version flag ends with the version name, 1.0.
		assertTrue(TestSupport.preferences().getBoolean("isVersionUsedBefore1.0", false));
	}

	@Test
	public void daysAreWholeDaysSinceTheFirstSavedUse() {
		appController.saveAllDatesForAppUsage();
		// Dates saved just now give 0 days.
		assertEquals(0, appController.getDaysSinceAppInstalled());
		assertEquals(0, appController.getDaysSinceThisVersionInstalled());

		// 3.9 days ago counts as 3, so part days are dropped. Saving again keeps the older dates.
		TestSupport.firstUsedDaysAgo(3.9);
		appController.saveAllDatesForAppUsage();
		assertEquals(3, appController.getDaysSinceAppInstalled());
		assertEquals(3, appController.getDaysSinceThisVersionInstalled());
	}

}
