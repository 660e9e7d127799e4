package com.dravirix.reusable;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.util.Date;

//How we track booleans (using SharedPreferences)
//1. New Install Of The App
//AppController.isFirstUseOfApp()
//2. New Install Of Our Activity (or First Time Use of Activity Within The App)
//You pass in the activity so that you can track booleans for each activity within the app.
//AppController.isFirstUseOfActivity()
//3. New Install Of This Version Of The App
//AppController.isFirstUseOfThisVersionOfApp()

//How we track dates (using SharedPreferences)
//1. Date Stamp When App First Installed
//AppController.saveDateWhenAppFirstUsed
//2. Date Stamp When This Version Of App First Installed
//AppController.saveDateWhenVersionFirstUsed
//3. Get The Number Of Days Since This Version Of The App Was Installed
//AppController.getDaysSinceThisVersionInstalled
//4. Get The Number Of Days Since We First Installed This App For The First Time
//AppController.getDaysSinceAppInstalled

public class AppController {

	private static final String APP_NAME = "Light Alarm";
	private static final String APP_ID = "com.dravirix.lightalarm";
	
	public static final boolean IS_AMAZON_APP = false;
	
    private static final String DATE_FIRST_USED_VERSION = "appInstallationDateInEpochForVersion";
    private static final String DATE_FIRST_USED_APP = "appInstallationDateInEpoch";
    
    private SharedPreferences sharedPreferences;
    private Context context;
	
	
	/**
	 * All reads and writes go to the app's default SharedPreferences, so every AppController and
	 * SocialController instance sees the same keys.
	 */
	public AppController(Context activityContext){
		this.context = activityContext;
		this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	/**
	 * Returns the manifest versionName. If the package lookup fails it returns "Unknown version",
	 * and every per-version key built from it then shares that one suffix.
	 */
	public String getAppVersion() {
		PackageManager manager = context.getPackageManager();
		String appVersion;
		try {
			appVersion = manager.getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			appVersion = "Unknown version";
		}
		return appVersion;
	}
	
	public static String getAppName(){
		return APP_NAME;
	}
	
	public static String getAppId(){
		return APP_ID;
	}
	
	/**
	 * Whole days since the date saved by saveDateWhenAppFirstUsed. If that date was never saved,
	 * the default 0 makes this the number of days since 1 January 1970.
	 */
	public int getDaysSinceAppInstalled() {
		Date today = new Date();
		long todayInEpoch = today.getTime();
		long appInstallationDateInEpoch = sharedPreferences.getLong(DATE_FIRST_USED_APP, 0);
				
		// Integer division truncates: 129,600,000 ms (36 hours) gives 1 day, not 2.
		int daysSinceAppInstalled = (int) ((todayInEpoch - appInstallationDateInEpoch)
				/ 1000       // Convert ms to s
				/ 60         // Convert s to m
				/ 60         // Convert m to h
				/ 24);       // Convert h to d
		Utility.logMessage("numberOfDaysSinceAppInstalled: " + daysSinceAppInstalled);

		return daysSinceAppInstalled;
	}
	
	/**
	 * Reads the date saved under the prefix plus the current version name. After an update it
	 * falls back to days since 1970 until saveDateWhenVersionFirstUsed has run for the new
	 * version.
	 */
	public int getDaysSinceThisVersionInstalled() {
		String appVersionDateKey = (DATE_FIRST_USED_VERSION + getAppVersion());
		
		Date today = new Date();
		long todayInEpoch = today.getTime();
		long appInstallationDateInEpochForCurrentVersion = sharedPreferences.getLong(appVersionDateKey, 0);
		
		int daysSinceThisVersionOfAppInstalled = (int)((todayInEpoch - appInstallationDateInEpochForCurrentVersion) 
				/ 1000       // Convert ms to s
				/ 60         // Convert s to m
				/ 60         // Convert m to h
				/ 24);       // Convert h to d
		Utility.logMessage("daysSinceThisVersionOfAppInstalled: " + daysSinceThisVersionOfAppInstalled);
		
		return daysSinceThisVersionOfAppInstalled;
	}
	
	/**
	 * Can run on every launch. Each save writes its date only the first time for the app, and the
	 * first time for each version.
	 */
	public void saveAllDatesForAppUsage(){
		//Save the date that we first use the app (use this to get numberOfDaysSinceAppInstalled)
		saveDateWhenAppFirstUsed();
		//Save the date that we first use this version of the app (use this to get numberOfDaysSinceThisVersionInstalled)
		saveDateWhenVersionFirstUsed();
		
	}
	
	/**
	 * Marks the app as used before returning, so only the first call after install returns true. A
	 * second call in the same session already returns false.
	 */
	public boolean isFirstUseOfApp(){
		boolean isFirstUseOfApp = false;
		//Check if App Has Been Used Before
		boolean isAppBeenUsedBefore = sharedPreferences.getBoolean("isAppBeenUsedBefore", false);
		//If first time using App
		if (isAppBeenUsedBefore == false) {
			//Save that we used the app
			sharedPreferences.edit().putBoolean("isAppBeenUsedBefore", true).commit();
			
			isFirstUseOfApp = true;
			
			Utility.logMessage("First time using app");
		}
		
		return isFirstUseOfApp;
	}
	
	/**
	 * The context must be an Activity or the cast throws ClassCastException. The flag is keyed on
	 * the simple class name, so activities with the same simple name in different packages share
	 * one flag.
	 */
	public boolean isFirstUseOfActivity(Context context){
		boolean isFirstUseOfActivity = false;
		
		Activity activity = (android.app.Activity)context;
		//Get current activity name
		String activityName = activity.getClass().getSimpleName();
		String activityKey = "isActivityBeenUsedBefore" + activityName;
		//Check if activity has been used before
		boolean isAppBeenUsedBefore = sharedPreferences.getBoolean(activityKey, false);
		//If first time using activity
		if (isAppBeenUsedBefore == false) {
			//Save that we used the activity
			sharedPreferences.edit().putBoolean(activityKey, true).commit();

			isFirstUseOfActivity = true;
			
			Utility.logMessage("First time using activity: " + activityName);
		}
		
		return isFirstUseOfActivity;
	}
	
	/**
	 * Keyed per version name, e.g. "isVersionUsedBefore1.2", so this returns true once for each
	 * new versionName and false afterwards.
	 */
	public boolean isFirstUseOfThisVersionOfApp(){
		boolean isFirstUseOfVersion = false;
		
		String appVersionUsedBeforeKey = "isVersionUsedBefore" + getAppVersion();
		
		//Check if Version Has Been Used Before
		boolean isVersionBeenUsedBefore = sharedPreferences.getBoolean(appVersionUsedBeforeKey, false);
		//If first time using this version of the App
		if (isVersionBeenUsedBefore == false) {
			//Save that we used the app
			sharedPreferences.edit().putBoolean(appVersionUsedBeforeKey, true).commit();

			isFirstUseOfVersion = true;
			
			Utility.logMessage("First time using version: " + getAppVersion());
		}
		return isFirstUseOfVersion;
	}
	
	private void saveDateWhenAppFirstUsed(){
		boolean isAppInstallDateAlreadySaved = sharedPreferences.getBoolean("isAppInstallDateAlreaadySaved", false);
		if (isAppInstallDateAlreadySaved == false) {
			sharedPreferences.edit().putBoolean("isAppInstallDateAlreaadySaved", true).commit();
			
			Date appInstallationDate = new Date();
			long appInstallationDateInEpoch = appInstallationDate.getTime();
			
			sharedPreferences.edit().putLong(DATE_FIRST_USED_APP, appInstallationDateInEpoch).commit();
		} 
	}
	
	private void saveDateWhenVersionFirstUsed(){
		String isVersionInstallDateAlreadySavedKey = "isVersionInstallDateAlreaadySaved" + getAppVersion();
		boolean isVersionInstallDateAlreadySaved = sharedPreferences.getBoolean(isVersionInstallDateAlreadySavedKey, false);
		if (isVersionInstallDateAlreadySaved == false) {
			sharedPreferences.edit().putBoolean(isVersionInstallDateAlreadySavedKey, true).commit();
			
			Date appInstallationDate = new Date();
			long appInstallationDateInEpoch = appInstallationDate.getTime();
			
			Utility.logMessage("Saving today as first date when version used: " + getAppVersion());
			// Must match the key built in getDaysSinceThisVersionInstalled: the same prefix plus
			// the same versionName.
			sharedPreferences.edit().putLong(DATE_FIRST_USED_VERSION + getAppVersion(), appInstallationDateInEpoch).commit();
		} 
	}
	
}
