// Stand-in for Google Play services ads, which no registry here serves and which are not rebuilt:
// initialising only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

	public static void initialize(Context context, String applicationCode) {
		Log.i("MobileAds", "stand-in initialised for " + applicationCode);
	}

}
