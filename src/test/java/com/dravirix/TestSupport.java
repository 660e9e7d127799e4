package com.dravirix;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Host setup that the tests share: first-use dates in the app's own preferences, and the host's media. */
public class TestSupport {

	public static final long DAY_MS = 24L * 60 * 60 * 1000;

	public static SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Today at that time, in whole seconds since the epoch, as the app stores alarm times. */
	public static long todayAt(int hour, int minute, int second) {
		Calendar time = Calendar.getInstance();
		time.set(Calendar.HOUR_OF_DAY, hour);
		time.set(Calendar.MINUTE, minute);
		time.set(Calendar.SECOND, second);
		return time.getTimeInMillis() / 1000;
	}

	/** Stores the app and this version (1.0) as first used that many days ago, as HomeActivity would have. */
	public static void firstUsedDaysAgo(double days) {
		long date = System.currentTimeMillis() - (long) (days * DAY_MS);
		preferences().edit().putBoolean("isAppInstallDateAlreaadySaved", true).putLong("appInstallationDateInEpoch", date)
				.putBoolean("isVersionInstallDateAlreaadySaved1.0", true)
				.putLong("appInstallationDateInEpochForVersion1.0", date).commit();
	}

	/** Describes every data source to the host as a one-second sound, and collects the players made. */
	public static List<MediaPlayer> describeMediaAndCollectPlayers() {
		List<MediaPlayer> players = new CopyOnWriteArrayList<>();
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		return players;
	}

}
