package com.dravirix.controllers;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

import com.dravirix.lightalarm.R;
import com.dravirix.reusable.Utility;

import java.util.Random;

/**
* 
* This deals with everything to do with playing the alarm sounds, and saving/retrieving the choosen alarm sound.
* 
*/
public class AlarmSoundsController {

	/**
	 * The main sound and the fixed backup buzz use separate players, so each can be stopped and
	 * have its volume set on its own.
	 */
	private MediaPlayer mediaPlayerAlarm;
	private MediaPlayer mediaPlayerBackupAlarm;
	private Context mContext = null;

	public AlarmSoundsController(Context context) {
		this.mContext = context;
	}

	/**
	 * A list of all the alarm sounds...
	 */
	public static String[] getArrayOfAlarmSounds() {

		// Index 0, "Random", is not a real sound. getRandomSoundName and getAlarmSound rely on
		// this order. The names must match the branches in playSound and MyListviewAdapter.
		String[] listOfAlarmSounds = { "Random", "Birds", "Cat", "Chimes", "Crickets", "Didgeridoo", "Fire", "Ocean" };
		return listOfAlarmSounds;
	}

	/**
	 * Play sound file
	 */
	public void playSound(Context context, String alarmSoundString) {

		// In case there is another alarm playing (just changed while the alarm is already going?), stop it first...
		stopSound();

		int alarmSoundResourceID = 0;

		// Replace 'Random' with an actual sound...
		if (alarmSoundString.equals("Random")) {
			alarmSoundString = getRandomSoundName();
		}

		// compare the name of the sound with the selection and then play the correct sound.
		if (alarmSoundString.equals("Birds")) {
			alarmSoundResourceID = R.raw.birds;

		} else if (alarmSoundString.equals("Cat")) {
			alarmSoundResourceID = R.raw.cat;

		} else if (alarmSoundString.equals("Chimes")) {
			alarmSoundResourceID = R.raw.chimes;

		} else if (alarmSoundString.equals("Crickets")) {
			alarmSoundResourceID = R.raw.crickets;

		} else if (alarmSoundString.equals("Didgeridoo")) {
			alarmSoundResourceID = R.raw.didgeridoo;

		} else if (alarmSoundString.equals("Fire")) {
			alarmSoundResourceID = R.raw.fire;

		} else if (alarmSoundString.equals("Ocean")) {
			alarmSoundResourceID = R.raw.ocean;

		}

		// The resource is resolved after "Random" has been replaced by a real name.
		this.mediaPlayerAlarm = MediaPlayer.create(context, alarmSoundResourceID);

		// Set to loop...
		this.mediaPlayerAlarm.setLooping(true);

		this.mediaPlayerAlarm.start();

	}

	/**
	 * Set the volume of the main alarm...
	 */
	public void setVolumeOfMainAlarm(float volume) {

		// Requires playSound to have run first. MediaPlayer volumes run from 0.0 to 1.0.
		this.mediaPlayerAlarm.setVolume(volume, volume);
	}

	/**
	 * Set the volume of the backup alarm...
	 */
	public void setVolumeOfBackupAlarm(float volume) {

		// Requires playBackupAlarm to have run first.
		this.mediaPlayerBackupAlarm.setVolume(volume, volume);
	}

	public void playBackupAlarm(Context context) {

		this.mediaPlayerBackupAlarm = MediaPlayer.create(context, R.raw.buzz);

		// Set to loop...
		this.mediaPlayerBackupAlarm.setLooping(true);

		this.mediaPlayerBackupAlarm.start();

	}

	/**
	 * Stop sound file
	 */
	public void stopSound() throws IllegalStateException {

		// Stop the main alarm...
		if (this.mediaPlayerAlarm != null) {

			// Has it already been stopped? Do nothing, then.
			try {
				this.mediaPlayerAlarm.stop();
			} catch (Exception e) {

			}

			// release runs even when stop threw.
			this.mediaPlayerAlarm.release();
		}

		// Stop the backup alarm...
		if (this.mediaPlayerBackupAlarm != null) {

			// Has it already been stopped? Do nothing, then.
			try {
				this.mediaPlayerBackupAlarm.stop();
			} catch (Exception e) {

			}

			this.mediaPlayerBackupAlarm.release();
		}
	}

	/**
	 * Return one of the sounds from the array of alarm sound names, at random, obviously excluding the first one, which is not an actual sound but instead the usual 1st list item: 'Random'
	 */
	private static String getRandomSoundName() {

		int numberOfSoundsExcludingRandomSound = getArrayOfAlarmSounds().length - 1;
		Random random = new Random();
		// With 8 names this is nextInt(7) + 1, giving 1 to 7. It never returns index 0, "Random".
		int randomSoundIndex = random.nextInt(numberOfSoundsExcludingRandomSound) + 1;

		Utility.logMessage("randomSoundIndex = " + randomSoundIndex);

		return getArrayOfAlarmSounds()[randomSoundIndex];
	}

	// Key for saving/retrieving the alarm sound in SharedPreferences...
	private static final String SAVED_ALARM_SOUND_KEY = "savedAlarmString";

	public void setAlarmSound(String alarmSound) {

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

		// commit writes synchronously before returning.
		prefs.edit().putString(SAVED_ALARM_SOUND_KEY, alarmSound).commit();

		Utility.logMessage("setAlarmSound: " + alarmSound);
	}

	public String getAlarmSound() {

		// When nothing has been saved yet, the default is index 1, "Birds".
		String defaultSoundAlarm = getArrayOfAlarmSounds()[1];

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.mContext);

		String alarmSound = prefs.getString(SAVED_ALARM_SOUND_KEY, defaultSoundAlarm);

		Utility.logMessage("getAlarmSound: " + alarmSound);

		return alarmSound;
	}

}
