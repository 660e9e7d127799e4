/*
 * Supplies the rows for a list of alarm sound names. Each getView call inflates a new listview_row
 * and writes the name into its label in grey, size-20 Roboto Light loaded from assets. It then
 * picks the row's icon by matching that name.
 */
package com.dravirix.general;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravirix.lightalarm.R;

public class MyListviewAdapter extends ArrayAdapter<String> {

	private final Context context;
	/**
	 * The same array passed to the ArrayAdapter superclass; getView reads it directly by position.
	 */
	private final String[] values;

	public MyListviewAdapter(Context context, String[] values) {
		super(context, R.layout.listview_row, values);
		this.context = context;
		this.values = values;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View rowView = inflater.inflate(R.layout.listview_row, parent, false);

		TextView textView = (TextView) rowView.findViewById(R.id.label);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.logo);

		textView.setText(values[position]);

		Typeface typefaceRoboto = Typeface.createFromAsset(context.getAssets(), "fonts/roboto/Roboto-Light.ttf");
		textView.setTypeface(typefaceRoboto);
		textView.setTextColor(Color.GRAY);
		textView.setTextSize(20);

		// Image changes depending on which alarm sound it is...
		String alarmName = values[position];

		// Matching is by exact, case-sensitive name. These names mirror AlarmSoundsController's
		// list, and "Crickets" maps to the cricket drawable.
		if (alarmName.equals("Random")) {
			imageView.setImageResource(R.drawable.random);

		} else if (alarmName.equals("Birds")) {
			imageView.setImageResource(R.drawable.birds);

		} else if (alarmName.equals("Cat")) {
			imageView.setImageResource(R.drawable.cat);

		} else if (alarmName.equals("Chimes")) {
			imageView.setImageResource(R.drawable.chimes);

		} else if (alarmName.equals("Crickets")) {
			imageView.setImageResource(R.drawable.cricket);

		} else if (alarmName.equals("Didgeridoo")) {
			imageView.setImageResource(R.drawable.didgeridoo);

		} else if (alarmName.equals("Fire")) {
			imageView.setImageResource(R.drawable.fire);

		} else if (alarmName.equals("Ocean")) {
			imageView.setImageResource(R.drawable.ocean);

		} else {
			// Any name not listed above falls back to the Random icon, so the image is never left
			// empty.
			imageView.setImageResource(R.drawable.random);
		}

		return rowView;
	}

}
