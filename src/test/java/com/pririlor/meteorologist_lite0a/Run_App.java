/*
 * Acts as the phone for a scripted run. front holds the controller of the screen in front, and
 * open replaces it. After each step, follow walks the chain of intents the screens started, and
 * show prints the result and saves a picture. shot numbers the pictures so they sort in step
 * order. An optional -Dscreen sets Robolectric qualifiers, such as w320dp-h1100dp-mdpi, before
 * launch.
 */
package com.pririlor.meteorologist_lite0a;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric and does the phone's part: it launches the manifest's launcher,
 * follows each intent that the screen in front starts, and plays the steps given in -Dsteps
 * (wait, touch, pick N, back). After each step it prints the screen and writes a picture of it to
 * target/screens/. Run it by name: mvn -q test -Dtest=Run_App -Dsteps="wait,pick 3,touch"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Run_App {

	PackageManager packageManager;
	/**
	 * Replaced by every open; a screen it no longer points to is no longer driven.
	 */
	ActivityController<? extends Activity> front;
	/**
	 * Numbers the pictures, giving names like 00-launch.png and then 01-wait.png.
	 */
	int shot;

	@Test
	public void run() throws Exception {
		String screen = System.getProperty("screen", "");
		if (!screen.isEmpty()) {
			RuntimeEnvironment.setQualifiers(screen);
		}
		packageManager = RuntimeEnvironment.getApplication().getPackageManager();
		// getLaunchIntentForPackage builds the intent for the manifest's launcher, the same screen
		// a tap on the app icon opens.
		open(packageManager.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
		show("launch");
		String steps = System.getProperty("steps", "");
		// Blank or missing steps run one wait, which is enough for the splash to open the intro.
		for (String step : (steps.trim().isEmpty() ? "wait" : steps).split(",")) {
			step = step.trim();
			Activity activity = front.get();
			if (step.equals("wait")) {
				// Five seconds covers the splash's wait before it opens the intro.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			} else if (step.equals("touch")) {
				View decor = activity.getWindow().getDecorView();
				float x = decor.getWidth() / 2f, y = decor.getHeight() / 2f;
				long now = SystemClock.uptimeMillis();
				// Unlike the lone down event in the card tests, this sends a full press, with the
				// UP 100 ms after the DOWN.
				activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
				activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
			} else if (step.startsWith("pick ")) {
				ListView list = find(activity.getWindow().getDecorView(), ListView.class);
				// Steps count from 1, so "pick 3" clicks position 2; text that is not a number
				// throws NumberFormatException.
				int position = Integer.parseInt(step.substring(5).trim()) - 1;
				// getChildAt indexes only the rows on screen, so the first visible position is
				// subtracted to find the row for that position.
				list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
						list.getItemIdAtPosition(position));
			} else if (step.equals("back")) {
				// Sends both halves of the key press, as a real Back key would.
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			} else {
				throw new IllegalArgumentException("Unknown step: " + step);
			}
			// Follows before showing, so the printout and picture show the screen the step led to.
			follow();
			show(step);
		}
	}

	/** Lets the main looper run, then brings each screen that the one in front started to the front. */
	void follow() {
		// Running the looper first lets posted work, such as a start that is now due, happen
		// before started intents are read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent;
		// Loops because the newly opened screen may itself start another while it is created, and
		// each call consumes one intent.
		while ((intent = shadowOf(front.get()).getNextStartedActivity()) != null) {
			ActivityController<? extends Activity> previous = front;
			// Follows the platform's order: the old screen pauses, the new one is created and
			// resumed, then the old one stops. The old screen is destroyed only if it called
			// finish.
			previous.pause();
			open(intent);
			previous.stop();
			if (previous.get().isFinishing()) {
				previous.destroy();
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A screen that closes and opens none (Back on the splash or the menu) leaves the app.
		if (front.get().isFinishing() && !front.get().isDestroyed()) {
			front.pause().stop().destroy();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@SuppressWarnings("unchecked")
	void open(Intent intent) {
		// A null resolve, meaning no activity answers the intent, throws here as a
		// NullPointerException.
		String name = packageManager.resolveActivity(intent, 0).activityInfo.name;
		try {
			// setup runs the screen through create, start and resume, with the intent as its own.
			front = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	void show(String step) throws Exception {
		Activity activity = front.get();
		View decor = activity.getWindow().getDecorView();
		// "(closed)" marks a run whose last screen finished without opening another.
		System.out.println("== " + step + ": " + activity.getClass().getSimpleName()
				+ (activity.isDestroyed() ? " (closed)" : ""));
		print(decor);
		File folder = new File("target/screens");
		folder.mkdirs();
		// Native graphics mode makes the decor draw real pixels into this bitmap.
		Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(picture));
		// Spaces in the step become dashes, so "pick 3" as the third step gives 02-pick-3.png.
		File file = new File(folder, String.format("%02d-%s.png", shot++, step.replace(' ', '-')));
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("   picture: " + file);
	}

	/**
	 * Walks the views depth first. A ListView prints every adapter item by position, including
	 * rows off screen, and is not descended into. Any other TextView prints its text, and other
	 * groups recurse into their children.
	 */
	static void print(View view) {
		if (view instanceof ListView) {
			ListView list = (ListView) view;
			for (int i = 0; i < list.getCount(); i++) {
				System.out.println("   row " + (i + 1) + ": " + list.getItemAtPosition(i));
			}
		} else if (view instanceof TextView) {
			System.out.println("   " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/**
	 * Depth-first search that returns the first view of the type, the view itself included, or
	 * null when there is none.
	 */
	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
