/*
 * Robolectric tests of the sound list. A tapped row is stored, shown in a toast, and played on a
 * loop until another tap or leaving the screen releases it. Random picks one of the seven real
 * sounds, each of the eight rows shows its name and a distinct image, and the share button sends
 * the name of the stored sound. The players field collects each media player as it is made, so
 * index order follows tap order.
 */
package com.dravirix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravirix.TestSupport;
import com.dravirix.lightalarm.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetAlarmSoundActivityTest {

	private final List<MediaPlayer> players = TestSupport.describeMediaAndCollectPlayers();

	private static boolean isPlayingLooped(MediaPlayer player) {
		// A preview counts only if the player is both started and set to loop.
		return shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED && player.isLooping();
	}

	@Test
	public void aTappedSoundIsStoredAndPlayedUntilTheScreenIsLeft() {
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		// Opens the screen with the same intent the home button starts, which covers that link as
		// well.
		home.get().findViewById(R.id.buttonAlarmSound).performClick();
		Intent opened = shadowOf(home.get()).getNextStartedActivity();
		ActivityController<SetAlarmSoundActivity> controller = Robolectric.buildActivity(SetAlarmSoundActivity.class, opened).setup();
		ListView list = controller.get().getListView();

		assertEquals("Alarm sound", controller.get().getActionBar().getTitle());
		assertTrue((controller.get().getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

		// Row 2 is Cat: Random is at 0, followed by the sounds in list order.
		shadowOf(list).performItemClick(2);
		assertEquals("Cat", ShadowToast.getTextOfLatestToast());
		assertEquals(R.raw.cat, shadowOf(players.get(0)).getSourceResId());
		assertTrue(isPlayingLooped(players.get(0)));

		shadowOf(list).performItemClick(7);
		assertEquals("Ocean", ShadowToast.getTextOfLatestToast());
		// The previous player has reached END, meaning it was released, when the next one plays.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		assertEquals(R.raw.ocean, shadowOf(players.get(1)).getSourceResId());
		assertTrue(isPlayingLooped(players.get(1)));

		controller.pause().stop();
		// Stopping the screen releases the preview that is playing.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
		// Pausing and resuming home makes it read the stored sound again.
		home.pause().resume();
		assertEquals("Ocean", ((Button) home.get().findViewById(R.id.buttonAlarmSound)).getText().toString());
	}

	@Test
	public void randomPlaysOneOfTheRealSounds() {
		ListView list = Robolectric.buildActivity(SetAlarmSoundActivity.class).setup().get().getListView();
		List<Integer> realSounds = Arrays.asList(R.raw.birds, R.raw.cat, R.raw.chimes, R.raw.crickets, R.raw.didgeridoo, R.raw.fire, R.raw.ocean);
		// Each of the ten taps on Random creates a new looping player, whose source must be one of
		// the seven listed sounds.
		for (int i = 0; i < 10; i++) {
			shadowOf(list).performItemClick(0);
			assertTrue(realSounds.contains(shadowOf(players.get(i)).getSourceResId()));
			assertTrue(isPlayingLooped(players.get(i)));
		}
		// The stored value is the word Random, not the sound it picked.
		assertEquals("Random", TestSupport.preferences().getString("savedAlarmString", null));
	}

	@Test
	public void eachRowShowsItsNameWithItsOwnImage() {
		ListView list = Robolectric.buildActivity(SetAlarmSoundActivity.class).setup().get().getListView();
		String[] names = { "Random", "Birds", "Cat", "Chimes", "Crickets", "Didgeridoo", "Fire", "Ocean" };
		Set<Integer> images = new HashSet<>();
		assertEquals(names.length, list.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			// Builds each row straight from the adapter, with no recycled view.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.label)).getText().toString());
			images.add(shadowOf(((ImageView) row.findViewById(R.id.logo)).getDrawable()).getCreatedFromResId());
		}
		// Eight distinct image resources: a smaller set would mean two rows share an image.
		assertEquals(names.length, images.size());
		assertNotEquals(0, images.iterator().next().intValue());
	}

	@Test
	public void theShareButtonSharesTheStoredSound() {
		// Seeds the stored sound, so the share text must name Chimes.
		TestSupport.preferences().edit().putString("savedAlarmString", "Chimes").commit();
		SetAlarmSoundActivity screen = Robolectric.buildActivity(SetAlarmSoundActivity.class).setup().get();

		screen.findViewById(R.id.button_share_sound).performClick();

		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share text sits inside the chooser's EXTRA_INTENT.
		String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith("My favourite wakeup alarm on Light Alarm is: Chimes."));
		assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.dravirix.lightalarm"));
	}

}
