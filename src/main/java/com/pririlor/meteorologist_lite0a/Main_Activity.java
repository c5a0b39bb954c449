/*
 * Feeds the sets string array to the list through The_List_Adapter and turns a pick into state in
 * Data. The side screens read that state, since the intent that opens them carries only an action.
 */
package com.pririlor.meteorologist_lite0a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Menu of the ten sets, opened by Data.intro and Data.main. Picking a set opens its first question.
 */
public class Main_Activity extends Activity implements AdapterView.OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ListView theListView = (ListView) findViewById(R.id.listView);
		theListView.setAdapter(new The_List_Adapter(this, getResources().getStringArray(R.array.sets)));
		theListView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions count from 0, so the third row (position 2) picks set 3.
		Data.set = position + 1;
		// Resets the card so that a new set starts at its first question even if an earlier set
		// was left part-way.
		Data.flashcard = 1;
		startActivity(new Intent(Data.side_1));
		finish();
	}
}
