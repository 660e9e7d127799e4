// Stand-in for Google Play services analytics, which no registry here serves: keeps and logs each
// hit with the screen name it was sent for, instead of sending it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

	private final List<Map<String, String>> hits = new ArrayList<>();
	private String screenName;

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Map<String, String> kept = new HashMap<>(hit);
		kept.put("&cd", screenName);
		hits.add(kept);
		Log.i("Tracker", "hit " + kept);
	}

	public List<Map<String, String>> getHits() {
		return hits;
	}

}
