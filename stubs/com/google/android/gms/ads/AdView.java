// Stand-in for Google Play services ads, which no registry here serves and which are not rebuilt:
// a plain grey banner that shows a word once an ad request has been loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
	}

	public void loadAd(AdRequest adRequest) {
		setText("Ad");
	}

}
