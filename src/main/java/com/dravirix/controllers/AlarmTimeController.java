package com.dravirix.controllers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dravirix.reusable.Utility;

import java.util.Calendar;

/**
* 
* This deals with everything to do with the alarm time.
* 
*/
public class AlarmTimeController {

	// This is needed to access SharedPreferences in order to save/retrieve stuff...
	Context mContext = null;

	public AlarmTimeController(Context context) {
		this.mContext = context;
	}

	/**
	 * Holds seconds since the epoch. The value is 0 until the first save, and 0 reads back as the
	 * epoch itself.
	 */
	private static final String SAVED_ALARM_TIME_KEY = "lngUnixAlarmTime";

	public Long getEpochAlarmTime() {

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		Long lngUnixAlarmTime = prefs.getLong(SAVED_ALARM_TIME_KEY, 0);

		Utility.logMessage("getAlarmTime: " + lngUnixAlarmTime);

		return lngUnixAlarmTime;
	}

	public void setAlarmTime(Long unixTime) {

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		prefs.edit().putLong(SAVED_ALARM_TIME_KEY, unixTime).commit();

		Utility.logMessage("setAlarmTime: " + unixTime);
	}

	/**
	 * Returns a Calendar object representing the alarm time...
	 */
	public Calendar getAlarmTimeCalendar() {

		Long lngUnixAlarmTime = getEpochAlarmTime();

		Calendar time = Calendar.getInstance();
		// Converts seconds to milliseconds. The 1000L keeps the multiplication in long arithmetic.
		time.setTimeInMillis(lngUnixAlarmTime * 1000L);

		return time;
	}

	/**
	 * Get the minutes part of the alarm time...
	 */
	public String getAlarmTimeMinsString() {

		// Pads to two digits, so 7 minutes becomes "07".
		int alarmTimeMinsInt = getAlarmTimeCalendar().get(Calendar.MINUTE);
		String alarmTimeMinutesString = Integer.toString(alarmTimeMinsInt);

		// The minutes value needs a zero inserted before it, if it's a single digit...
		if (alarmTimeMinsInt < 10) {
			alarmTimeMinutesString = "0" + alarmTimeMinutesString;
		}

		return alarmTimeMinutesString;
	}

	/**
	 * Get the hours part of the alarm time, in 12 hour format...
	 */
	public String getAlarmTimeHoursString() {

		// Change 24 hour to 12 hour format...
		int alarmTimeHoursInt = getAlarmTimeCalendar().get(Calendar.HOUR);

		// Calendar.HOUR gives 0 for twelve o'clock...
		if (alarmTimeHoursInt == 0) {
			alarmTimeHoursInt = 12;
		}

		return Integer.toString(alarmTimeHoursInt);
	}

	/**
	 * Get the minutes part of the alarm time...
	 */
	public int getAlarmTimeMinsInt() {

		int alarmTimeMinutesInt = getAlarmTimeCalendar().get(Calendar.MINUTE);

		return alarmTimeMinutesInt;
	}

	/**
	 * Get the hours part of the alarm time, in 24 hour format...
	 */
	public int getAlarmTimeHoursInt() {

		// HOUR_OF_DAY runs 0 to 23, which is the range TimePicker.setCurrentHour expects.
		int alarmTimeHoursInt = getAlarmTimeCalendar().get(Calendar.HOUR_OF_DAY);

		return alarmTimeHoursInt;
	}

	/**
	 * Get am or pm part of the alarm time...
	 */
	public String getAlarmTimeAmOrPm() {

		// Paired with getAlarmTimeHoursString to build the 12-hour label, such as "7:05am".
		int alarmTimeAmOrPmInt = getAlarmTimeCalendar().get(Calendar.AM_PM);

		String amOrPm;

		if (alarmTimeAmOrPmInt == Calendar.AM) {
			// AM
			amOrPm = "am";
		} else {
			// PM
			amOrPm = "pm";
		}

		return amOrPm;
	}

}
