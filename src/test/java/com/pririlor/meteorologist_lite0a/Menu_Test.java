/*
 * Checks the manifest and the menu through intents, the way the system reaches them. resolve asks
 * the package manager which activity answers an intent, and open builds that class with the intent
 * and runs it to resumed. Tests therefore catch a screen that is built fine but wired to the wrong
 * action.
 */
package com.pririlor.meteorologist_lite0a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Menu_Test {

	static String resolve(Intent intent) {
		// resolveActivity gives null when no activity answers, so an unmapped action fails here
		// with a NullPointerException instead of a failed assert.
		return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
	}

	@SuppressWarnings("unchecked")
	static Activity open(Intent intent) throws Exception {
		// The class name comes from the manifest, so the cast is unchecked.
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(resolve(intent));
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void manifestAnswersEachActionAndNamesTheLauncher() {
		assertEquals(Main_Activity.class.getName(), resolve(new Intent(Data.intro)));
		assertEquals(Main_Activity.class.getName(), resolve(new Intent(Data.main)));
		assertEquals(Side_1_Activity.class.getName(), resolve(new Intent(Data.side_1)));
		assertEquals(Side_2_Activity.class.getName(), resolve(new Intent(Data.side_2)));
		List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
		// Exactly one activity may be a launcher, and it must be the splash, not the menu that the
		// intro action opens.
		assertEquals(1, launchers.size());
		assertEquals(Start_Activity.class.getName(), launchers.get(0).activityInfo.name);
	}

	@Test
	public void menuListsTheTenSets() throws Exception {
		for (String action : new String[] { Data.intro, Data.main }) {
			ListView list = open(new Intent(action)).findViewById(R.id.listView);
			assertEquals(10, list.getAdapter().getCount());
			for (int i = 0; i < 10; i++) {
				// With no view to reuse, getView inflates a fresh row, so row i must read "Set "
				// followed by i + 1, from Set 1 to Set 10.
				TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.textView);
				assertEquals("Set " + (i + 1), row.getText().toString());
			}
		}
	}

	@Test
	public void pickingASetOpensItsFirstQuestion() throws Exception {
		// Opens the launcher first, as the app would, so the splash has been set up before the
		// question side opens.
		open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
		// A card left over from an earlier set must be reset by the pick.
		Data.flashcard = 7;
		Activity menu = open(new Intent(Data.main));
		ListView list = menu.findViewById(R.id.listView);
		// Clicks position 2, the third row, which must select set 3.
		list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
		assertEquals(3, Data.set);
		assertEquals(1, Data.flashcard);
		assertTrue(menu.isFinishing());
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(Data.side_1, next.getAction());
		// Lets pending main-thread work run before the started question side is opened from its
		// own intent.
		shadowOf(Looper.getMainLooper()).idle();
		TextView front = open(next).findViewById(R.id.TextView01);
		assertTrue(front.getText().toString().startsWith("Question 1: The type of precipitation"));
	}
}
