/*
 * Lists the alarm sound names from AlarmSoundsController's static array, and tapping a row saves
 * that name as the alarm sound, shows it in a toast and plays it as a preview. The preview plays
 * through one lazily created controller, which onStop uses to stop the sound when the screen
 * leaves view. The share button builds a message from the stored sound, and the options menu
 * offers the same rate-app and Up handling as the home screen.
 */
package com.dravirix.activities;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dravirix.controllers.AlarmSoundsController;
import com.dravirix.general.MyListviewAdapter;
import com.dravirix.lightalarm.R;
import com.dravirix.reusable.AppController;
import com.dravirix.reusable.LightAlarmApplication;
import com.dravirix.reusable.SocialController;

public class SetAlarmSoundActivity extends ListActivity {

	/**
	 * Set when the activity is constructed, so it refers to this same activity for saving and
	 * playing sounds.
	 */
	private Context context = this;
	private AlarmSoundsController alarmSoundsController;
	private Button buttonShareFavSound;
	private Tracker mTracker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LightAlarmApplication application = (LightAlarmApplication) getApplication();
		mTracker = application.getDefaultTracker();

		setContentView(R.layout.activity_choose_sound);

		setupPageObjects();
		setupListView();
		setupActionBar();

	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onStop() {
		super.onStop();

		// Created here if no row was tapped, so stopSound can be called on every stop.
		if (alarmSoundsController == null) {
			alarmSoundsController = new AlarmSoundsController(this);
		}

		alarmSoundsController.stopSound();

	}

	@Override
	public void onResume() {
		super.onResume();

		// Note the screen and send hit to analytics
		mTracker.setScreenName("SetAlarmSoundActivity");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {

		MenuInflater inflater = getMenuInflater();

		AppController appController = new AppController(this);
		if (appController.getDaysSinceThisVersionInstalled() >= SocialController.DAYS_UNTIL_RATE_APP_BUTTON_FIRST_APPEARS) {

			inflater.inflate(R.menu.actionbar_items_plus_rate_app, menu);

		} else {

			inflater.inflate(R.menu.actionbar_items, menu);

		}

		return true;

	}

	public void buttonShareSoundPressed(View view) {

		AlarmSoundsController alarmSoundsController = new AlarmSoundsController(
				this);
		// Uses the stored sound, so the message names the last tapped row rather than anything
		// merely highlighted.
		String strFavSound = alarmSoundsController.getAlarmSound();

		String strMessageToShare = "My favourite wakeup alarm on Light Alarm is: "
				+ strFavSound + ".";
		new SocialController(this).openShareMessage(this, strMessageToShare);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean didHandleMarketingLinks = true;

		int itemId = item.getItemId();
		if (SocialController.isItemSelectedMarketing(itemId)) {

			new SocialController(this).showMarketingAction(this, itemId);

		} else if (itemId == android.R.id.home) {

			// Home or Up button: return to the home activity

			Intent i = new Intent(this, HomeActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);

		} else {
			didHandleMarketingLinks = super.onOptionsItemSelected(item);
		}

		return didHandleMarketingLinks;

	}

	private void setupListView() {

		String[] strMySoundsArray = AlarmSoundsController
				.getArrayOfAlarmSounds();

		MyListviewAdapter adapter = new MyListviewAdapter(this, strMySoundsArray);

		setListAdapter(adapter);

		final ListView lv = getListView();
		lv.setTextFilterEnabled(true);

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The position indexes the same array handed to the adapter in setupListView, so the rows
		// and this array must list the sounds in the same order.
		String strMainAlarmSound = AlarmSoundsController
				.getArrayOfAlarmSounds()[position];
		Toast.makeText(this, strMainAlarmSound, Toast.LENGTH_SHORT).show();

		// Store sound preferences
		new AlarmSoundsController(context).setAlarmSound(strMainAlarmSound);

		// Play the sound
		if (alarmSoundsController == null) {
			alarmSoundsController = new AlarmSoundsController(this);
		}

		// Plays through the held controller, the same instance onStop calls stopSound on.
		alarmSoundsController.playSound(context, strMainAlarmSound);

	}

	private void setupActionBar() {

		getActionBar().setTitle("Alarm sound");
		// Shows the Up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home
		// and returns to HomeActivity.
		getActionBar().setDisplayHomeAsUpEnabled(true);

	}

	private void setupPageObjects() {

		buttonShareFavSound = (Button) findViewById(R.id.button_share_sound);

		Typeface typefaceLight = Typeface.createFromAsset(getAssets(),
				"fonts/roboto/Roboto-Light.ttf");
		buttonShareFavSound.setTypeface(typefaceLight);

	}

}
