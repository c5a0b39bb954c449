/*
 * Shows each string of the given array as one list row, inflated from layout_list with the text
 * put into its textView.
 */
package com.pririlor.meteorologist_lite0a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class The_List_Adapter extends ArrayAdapter<String> {

	public The_List_Adapter(Context context, String[] theQuestions) {
		super(context, R.layout.layout_list, theQuestions);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater theLayoutInflator = LayoutInflater.from(getContext());

		// Parent supplies only the layout params; with attachToRoot false, the list adds the row
		// itself.
		View customView = theLayoutInflator.inflate(R.layout.layout_list, parent, false);

		String theText = getItem(position);

		TextView theTextView = (TextView) customView.findViewById(R.id.textView);
		theTextView.setText(theText);

		return customView;
	}

}
