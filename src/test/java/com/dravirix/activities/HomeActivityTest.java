/*
 * Robolectric tests of the home screen. They cover the launcher start with saved settings; the
 * volume button's text, colour and explanation; the analytics hits from every screen; and the
 * start-up popups scheduled by first-use dates. Native graphics mode lets the first test draw the
 * real window into a PNG. The tests share the application context and its audio manager, and every
 * volume change goes to the music stream. The popup checks build the screen again and again, and
 * each start both reads and updates the stored dates.
 */
package com.dravirix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.dravirix.TestSupport;
import com.dravirix.lightalarm.R;
import com.dravirix.reusable.LightAlarmApplication;
import com.google.android.gms.analytics.Tracker;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final AudioManager audioManager = context.getSystemService(AudioManager.class);

	@Test
	public void startsFromTheLauncherWithTheSavedSettings() throws Exception {
		// 7:05:00 today in epoch seconds, which the button shows as "7:05 am".
		TestSupport.preferences().edit().putLong("lngUnixAlarmTime", TestSupport.todayAt(7, 5, 0)).commit();
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

		// Starts through the manifest's launcher intent, which proves that HomeActivity is the
		// entry point.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

		assertTrue(home.getApplication() instanceof LightAlarmApplication);
		assertEquals("7:05 am", ((Button) home.findViewById(R.id.buttonAlarmTime)).getText().toString());
		assertEquals("Birds", ((Button) home.findViewById(R.id.buttonAlarmSound)).getText().toString());
		Button volume = home.findViewById(R.id.buttonDeviceVolume);
		assertEquals("Volume: 0", volume.getText().toString());
		// Volume 0 shows red; the next test checks yellow at 9 and white at 10.
		assertEquals(Color.RED, ((ColorDrawable) volume.getBackground()).getColor());
		// Starting records a first-use date when none was saved.
		assertTrue(TestSupport.preferences().getLong("appInstallationDateInEpoch", 0) > 0);

		// What the launcher shows: the README's start command leaves it under target/.
		View screen = home.getWindow().getDecorView();
		// Sized from the laid-out decor view. Bitmap.createBitmap rejects a zero width or height,
		// so this relies on setup having laid out the window.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream fails if target/ is
		// missing there.
		try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void aVolumeChangeRefreshesTheVolumeButtonUntilTheScreenIsDestroyed() {
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		Button volume = home.findViewById(R.id.buttonDeviceVolume);

		int[] volumes = { 9, 10 };
		int[] colours = { Color.YELLOW, Color.WHITE };
		for (int i = 0; i < volumes.length; i++) {
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumes[i], 0);
			// The screen listens for this system broadcast. Sending it and then idling the main
			// looper runs the receiver, which reads the volume again.
			context.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("Volume: " + volumes[i], volume.getText().toString());
			assertEquals(colours[i], ((ColorDrawable) volume.getBackground()).getColor());
		}
		controller.pause().stop().destroy();
		// Destroying the screen must unregister its receiver, leaving none for the broadcast.
		assertTrue(shadowOf((Application) context).getReceiversForIntent(new Intent("android.media.VOLUME_CHANGED_ACTION")).isEmpty());
	}

	@Test
	public void theVolumeButtonExplainsTheVolume() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Volumes 0, 10 and 11 each give a different dialog title.
		int[] volumes = { 0, 10, 11 };
		String[] titles = { "No volume", "Low volume", "Alarm volume" };
		for (int i = 0; i < volumes.length; i++) {
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumes[i], 0);
			home.findViewById(R.id.buttonDeviceVolume).performClick();
			assertEquals(titles[i], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		}
	}

	@Test
	public void everyScreenReportsItsViewToTheApplicationsTracker() {
		// Describes the media so that the clock screen can create its players while it starts.
		TestSupport.describeMediaAndCollectPlayers();
		Tracker tracker = ((LightAlarmApplication) context).getDefaultTracker();
		Class<?>[] screens = { HomeActivity.class, SetAlarmTimeActivity.class, SetAlarmSoundActivity.class, ClockViewActivity.class };
		for (Class<?> screen : screens) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
			// The latest hit from each screen carries the screen's simple class name under the key
			// &cd.
			assertEquals(screen.getSimpleName(), tracker.getHits().get(tracker.getHits().size() - 1).get("&cd"));
			controller.pause().stop();
		}
		// getDefaultTracker creates the tracker once and then returns the same one.
		assertSame(tracker, ((LightAlarmApplication) context).getDefaultTracker());
	}

	@Test
	public void popupsComeOnTheirDaysOnceAndSpacedApart() {
		// On day 3 the rate popup shows once, and the next start shows none.
		TestSupport.firstUsedDaysAgo(3);
		assertEquals("Rate Light Alarm", titleOfPopupAtStart());
		assertNull(titleOfPopupAtStart());

		TestSupport.firstUsedDaysAgo(10);
		// On day 10, a last popup 7 days ago is too recent and nothing shows. At 8 days the share
		// popup appears, once.
		TestSupport.preferences().edit().putLong("dateWhenAlertDisplayedInEpoch", System.currentTimeMillis() - 7 * TestSupport.DAY_MS).commit();
		assertNull(titleOfPopupAtStart());
		TestSupport.preferences().edit().putLong("dateWhenAlertDisplayedInEpoch", System.currentTimeMillis() - 8 * TestSupport.DAY_MS).commit();
		assertEquals("Share Light Alarm", titleOfPopupAtStart());
		assertNull(titleOfPopupAtStart());

		// Day 30 with the same 8-day gap brings the other-apps popup, again only once.
		TestSupport.firstUsedDaysAgo(30);
		TestSupport.preferences().edit().putLong("dateWhenAlertDisplayedInEpoch", System.currentTimeMillis() - 8 * TestSupport.DAY_MS).commit();
		assertEquals("Our Other Apps", titleOfPopupAtStart());
		assertNull(titleOfPopupAtStart());
	}

	private String titleOfPopupAtStart() {
		// Clears the latest dialog, so that a null result means this start showed no popup.
		ShadowAlertDialog.reset();
		Robolectric.buildActivity(HomeActivity.class).setup();
		AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
		return popup == null ? null : shadowOf(popup).getTitle().toString();
	}

}
