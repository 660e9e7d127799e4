/*
 * Static helpers: debug lines logged under one fixed tag, which the clock tests read back from the
 * log, and an alert whose single OK button just dismisses it.
 */
package com.dravirix.reusable;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class Utility {

	private static final String LOG_TAG = "LightAlarm";

	public static void logMessage(String message) {
		Log.d(LOG_TAG, message);
	}

	public static void showAlert(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
	}

}
