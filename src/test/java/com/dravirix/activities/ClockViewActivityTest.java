/*
 * Robolectric tests of the clock screen's countdown toward the stored alarm time. Each test stores
 * an alarm a set number of seconds ahead and builds the screen. It then calls awaitTick, which
 * polls the log lines the screen writes on each tick and runs the main looper so that views and
 * players catch up. The players field collects every media player created during the test. The
 * assertions cover the build-up of background alpha, slider and volume over the last five minutes,
 * the late backup sound, and the wake locks across the lifecycle.
 */
package com.dravirix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.DigitalClock;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dravirix.TestSupport;
import com.dravirix.lightalarm.R;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ClockViewActivityTest {

	/**
	 * Set as a field initialiser so that the creation listener is in place before the screen
	 * starts. Later players are appended, so index 0 is the first sound and the last element is
	 * the newest.
	 */
	private final List<MediaPlayer> players = TestSupport.describeMediaAndCollectPlayers();
	private ActivityController<ClockViewActivity> controller;

	@After
	public void leaveTheScreen() {
		// Skips screens that a test has already destroyed.
		if (!controller.get().isDestroyed()) {
			controller.pause().stop().destroy();
		}
	}

	private ClockViewActivity startWithAlarmIn(long seconds) {
		// Stored in whole seconds since the epoch, as TestSupport.todayAt also returns. For
		// example, a current time of 1,000,000 s plus 100 stores 1,000,100.
		TestSupport.preferences().edit().putLong("lngUnixAlarmTime", System.currentTimeMillis() / 1000 + seconds).commit();
		controller = Robolectric.buildActivity(ClockViewActivity.class).setup();
		return controller.get();
	}

	/** The countdowns that the ticks used, from the app's own "Alarm Countdown: N" log lines. */
	private static List<Long> countdowns() {
		// Parses the number after the prefix of each matching log line. The list grows by one on
		// each tick, so its size counts the ticks.
		return ShadowLog.getLogsForTag("LightAlarm").stream().filter(log -> log.msg.startsWith("Alarm Countdown: "))
				.map(log -> Long.parseLong(log.msg.substring("Alarm Countdown: ".length()))).collect(Collectors.toList());
	}

	private static int ticks() {
		return countdowns().size();
	}

	/**
	 * The countdown ticks each second on its own thread: waits for the next tick, runs what it posted, and returns
	 * the countdown that the tick used, which depends on how long the screen took to start.
	 */
	private static long awaitTick() throws InterruptedException {
		int seen = ticks();
		// After five seconds of 20 ms polls the loop gives up, and the assert below fails with "no
		// tick" instead of hanging.
		long giveUp = System.currentTimeMillis() + 5000;
		while (ticks() == seen && System.currentTimeMillis() < giveUp) {
			Thread.sleep(20);
		}
		assertTrue("no tick", ticks() > seen);
		// The tick's changes to the UI are posted to the main looper, which Robolectric runs only
		// when told to. Idling here applies them before the asserts read the views.
		shadowOf(Looper.getMainLooper()).idle();
		List<Long> countdowns = countdowns();
		return countdowns.get(countdowns.size() - 1);
	}

	private static boolean isPlaying(MediaPlayer player) {
		return shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
	}

	@Test
	public void lightAndSoundBuildUpOverTheLastFiveMinutes() throws Exception {
		ClockViewActivity clock = startWithAlarmIn(100);
		SeekBar brightness = clock.findViewById(R.id.seekBarBrightness);
		DigitalClock digitalClock = clock.findViewById(R.id.digitalClock);

		long countdown = awaitTick();
		assertEquals(R.raw.birds, shadowOf(players.get(0)).getSourceResId());
		assertTrue(isPlaying(players.get(0)));
		assertEquals(0f, shadowOf(players.get(0)).getLeftVolume(), 0f);
		// Alpha rises from 0 to 255 over the last 300 seconds. For a countdown of 99: 255 -
		// (int)(255*99/300) = 255 - 84 = 171, and the delta of 1 allows for rounding.
		assertEquals(255 - (int) (255 * countdown / 300f), digitalClock.getBackground().getAlpha(), 1);
		// The slider moves over the same 300 seconds. A countdown of 99 gives (int)(100 - 33) =
		// 67, and the window brightness follows the slider as a fraction.
		assertEquals((int) (100 - countdown / 3f), brightness.getProgress(), 1);
		assertEquals(brightness.getProgress() / 100f, clock.getWindow().getAttributes().screenBrightness, 0.001f);

		countdown = awaitTick();
		// On the next tick the volume is 1 - countdown/300, so a countdown of 98 gives about
		// 0.673, after the first tick left it at 0.
		assertEquals(1 - countdown / 300f, shadowOf(players.get(0)).getLeftVolume(), 0.005f);
		assertEquals("Ad", ((TextView) clock.findViewById(R.id.adView)).getText().toString());
	}

	@Test
	public void nothingBuildsUpWhileTheAlarmIsFarAway() throws Exception {
		// An hour ahead is outside the 300-second window. No player is made, and the background
		// and slider keep their starting values of 0 and 50.
		ClockViewActivity clock = startWithAlarmIn(3600);

		awaitTick();
		assertTrue(players.isEmpty());
		assertEquals(0, ((DigitalClock) clock.findViewById(R.id.digitalClock)).getBackground().getAlpha());
		assertEquals(50, ((SeekBar) clock.findViewById(R.id.seekBarBrightness)).getProgress());
	}

	@Test
	public void theBackupBuzzPlaysMoreThanFiveMinutesLateLeavingStopsEverythingAndComingBackStartsItAgain() throws Exception {
		ClockViewActivity clock = startWithAlarmIn(3600);
		Calendar late = Calendar.getInstance();
		late.add(Calendar.SECOND, -301);
		// Replaces the screen's private alarm time by field name, putting it 301 seconds in the
		// past. That is one second past the five-minute mark, so the next tick takes the late path
		// without waiting.
		ReflectionHelpers.setField(clock, "calendarAlarmTime", late);

		awaitTick();
		assertEquals(100, ((SeekBar) clock.findViewById(R.id.seekBarBrightness)).getProgress());
		// The buzz is the newest player. It must loop, and by the second tick it plays at full
		// volume.
		MediaPlayer buzz = players.get(players.size() - 1);
		assertEquals(R.raw.buzz, shadowOf(buzz).getSourceResId());
		assertTrue(isPlaying(buzz) && buzz.isLooping());
		awaitTick();
		assertEquals(1f, shadowOf(buzz).getLeftVolume(), 0f);
		PowerManager.WakeLock screenOn = ShadowPowerManager.getLatestWakeLock();
		assertTrue(screenOn.isHeld());

		// Leaving the screen must stop every player, release the wake lock that keeps the screen
		// on, and halt the ticks.
		controller.pause().stop();
		int ticksWhenLeft = ticks();
		for (MediaPlayer player : players) {
			assertFalse(isPlaying(player));
		}
		assertFalse(screenOn.isHeld());
		// Waits over a second, which is long enough for a tick if the countdown were still
		// running.
		Thread.sleep(1500);
		assertEquals(ticksWhenLeft, ticks());

		// Coming back must restart the ticking, the buzz and the screen wake lock.
		controller.restart().resume();
		awaitTick();
		assertTrue(isPlaying(players.get(players.size() - 1)));
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void theSliderSetsTheWindowBrightnessFromTwoUp() {
		ClockViewActivity clock = startWithAlarmIn(3600);
		SeekBar brightness = clock.findViewById(R.id.seekBarBrightness);

		brightness.setProgress(40);
		assertEquals(0.4f, clock.getWindow().getAttributes().screenBrightness, 0.001f);
		// Setting the slider to 1 leaves the brightness at 0.4, so values below 2 are ignored.
		brightness.setProgress(1);
		assertEquals(0.4f, clock.getWindow().getAttributes().screenBrightness, 0.001f);
	}

	@Test
	public void pausingHoldsThePartialWakeLockWakingTakesTheFullOneAndClosingDropsBoth() {
		ClockViewActivity clock = startWithAlarmIn(3600);
		// Reads the screen's private locks by field name, so renaming those fields breaks this
		// test.
		PowerManager.WakeLock partial = ReflectionHelpers.getField(clock, "partialWakeLock");
		PowerManager.WakeLock full = ReflectionHelpers.getField(clock, "fullWakeLock");

		controller.pause();
		assertTrue(partial.isHeld());
		controller.resume();
		assertFalse(partial.isHeld());

		// wakeDevice takes the full lock, and closing the screen must release both locks.
		clock.wakeDevice();
		assertTrue(full.isHeld());
		controller.pause().stop().destroy();
		assertFalse(partial.isHeld());
		assertFalse(full.isHeld());
	}

}
