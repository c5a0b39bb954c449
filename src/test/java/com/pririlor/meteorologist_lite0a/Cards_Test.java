/*
 * Robolectric tests for the two card sides, the splash and the banner. Each test first sets up the
 * launcher's splash and lets it finish its start-up. The test then fixes the shared Data fields
 * and builds a side screen directly, with no intent. Navigation is checked by reading the action
 * of the next intent a screen started. Sizes are checked under screen qualifiers given per test.
 */
package com.pririlor.meteorologist_lite0a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class Cards_Test {

	// The app always starts at the splash, which creates the interstitial that the card sides show.
	ActivityController<Start_Activity> starting;
	Start_Activity start;
	long started_at;

	@Before
	public void startApp() {
		// The time is read before setup, so the waits in the splash test are counted from no later
		// than the splash's creation.
		started_at = SystemClock.uptimeMillis();
		starting = Robolectric.buildActivity(Start_Activity.class).setup();
		start = starting.get();
		// Runs whatever the splash posted while it was created, so tests start from a settled app.
		shadowOf(Looper.getMainLooper()).idle();
		// Data is static and shared by every screen, so each test starts from a known card: set 3,
		// card 1 is the precipitation question whose answer is Hail.
		Data.set = 3;
		Data.flashcard = 1;
	}

	/**
	 * Sends a lone ACTION_DOWN at the centre of the window with no matching UP, so the asserts
	 * below show that the screens act on the down event alone.
	 */
	static void touch(Activity activity) {
		View decor = activity.getWindow().getDecorView();
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				decor.getWidth() / 2f, decor.getHeight() / 2f, 0));
	}

	/**
	 * getNextStartedActivity consumes the intent it returns, so each call reports the next screen
	 * started and null once there are none.
	 */
	static String started(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getAction();
	}

	@Test
	public void splashWaitsFiveSecondsThenStartsIntro() {
		// The splash must be full screen, and R.id.view must be the root of its content.
		assertTrue((start.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertSame(start.findViewById(R.id.view), ((android.view.ViewGroup) start.findViewById(android.R.id.content)).getChildAt(0));
		// A touch must not cut the wait short: 4999 ms after started_at nothing has started, and
		// one more millisecond starts the intro and closes the splash.
		touch(start);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(started_at + 4999 - SystemClock.uptimeMillis()));
		assertNull(started(start));
		assertFalse(start.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(Data.intro, started(start));
		assertTrue(start.isFinishing());
	}

	@Test
	public void splashLeftWithBackOpensNothing() {
		// After Back and destruction, letting five seconds pass must still start nothing, so the
		// splash's pending start must not outlive it.
		start.onBackPressed();
		starting.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(started(start));
	}

	@Test
	public void questionSideShowsQuestionAndBanner() {
		Side_1_Activity side = Robolectric.buildActivity(Side_1_Activity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		TextView front = side.findViewById(R.id.TextView01);
		assertTrue(front.getText().toString().startsWith(
				"Question 1: The type of precipitation that occurs during the growing season"));
		assertEquals(Color.BLACK, front.getCurrentTextColor());
		// The side keeps its banner in a static field, which must be the very view inflated from
		// the layout.
		assertSame(side.findViewById(R.id.adView), Side_1_Activity.adView);
		assertEquals(View.VISIBLE, Side_1_Activity.adView.getVisibility());
	}

	@Test
	public void questionSideRestoredWithoutSplashOpens() {
		// Clears the interstitial the splash made, as when the side is created without the splash
		// having run; the banner must still show.
		Start_Activity.interstitial = null;
		Robolectric.buildActivity(Side_1_Activity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, Side_1_Activity.adView.getVisibility());
	}

	@Test
	public void answerSideShowsAnswer() {
		Side_2_Activity side = Robolectric.buildActivity(Side_2_Activity.class).setup().get();
		assertEquals("The Answer is: Hail", ((TextView) side.findViewById(R.id.TextView02)).getText().toString());
	}

	@Test
	public void touchOnQuestionTurnsTheCard() {
		Side_1_Activity side = Robolectric.buildActivity(Side_1_Activity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		touch(side);
		assertEquals(Data.side_2, started(side));
		assertTrue(side.isFinishing());
	}

	@Test
	public void touchOnAnswerMovesToNextCardOrMenu() {
		// Card 4 advances to 5 and reopens the question side.
		Data.flashcard = 4;
		Side_2_Activity side = Robolectric.buildActivity(Side_2_Activity.class).setup().get();
		touch(side);
		assertEquals(5, Data.flashcard);
		assertEquals(Data.side_1, started(side));
		assertTrue(side.isFinishing());

		// Card 10 is the last one: the index wraps to 1 and the menu opens instead.
		Data.flashcard = 10;
		side = Robolectric.buildActivity(Side_2_Activity.class).setup().get();
		touch(side);
		assertEquals(1, Data.flashcard);
		assertEquals(Data.main, started(side));

		// An index past the end does nothing: it is left unchanged, no screen starts and the
		// answer side stays open.
		Data.flashcard = 11;
		side = Robolectric.buildActivity(Side_2_Activity.class).setup().get();
		touch(side);
		assertEquals(11, Data.flashcard);
		assertNull(started(side));
		assertFalse(side.isFinishing());
	}

	@Test
	public void backGoesToMenuFromQuestionAndToQuestionFromAnswer() {
		Data.flashcard = 6;
		Side_1_Activity side_1 = Robolectric.buildActivity(Side_1_Activity.class).setup().get();
		// Back on a question leaves the set, resetting the card to 1 for the menu; Back on an
		// answer keeps card 6 and returns to its question.
		side_1.onBackPressed();
		assertEquals(1, Data.flashcard);
		assertEquals(Data.main, started(side_1));
		assertTrue(side_1.isFinishing());

		Data.flashcard = 6;
		Side_2_Activity side_2 = Robolectric.buildActivity(Side_2_Activity.class).setup().get();
		side_2.onBackPressed();
		assertEquals(6, Data.flashcard);
		assertEquals(Data.side_1, started(side_2));
		assertTrue(side_2.isFinishing());
	}

	/**
	 * Builds both sides under the current qualifiers and applies the same expected box and text
	 * size to each.
	 */
	static void assertBox(int width, int height, int margin, int textSize) {
		Activity side_1 = Robolectric.buildActivity(Side_1_Activity.class).setup().get();
		Activity side_2 = Robolectric.buildActivity(Side_2_Activity.class).setup().get();
		assertBox(side_1, R.id.ScrollView01, R.id.TextView01, width, height, margin, textSize);
		assertBox(side_2, R.id.ScrollView02, R.id.TextView02, width, height, margin, textSize);
	}

	static void assertBox(Activity side, int scrollId, int textId, int width, int height, int margin, int textSize) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) side.findViewById(scrollId).getLayoutParams();
		// Expected sizes are given in dp. Every sizing test runs at mdpi, where 1 dp is 1 px, so
		// 340 dp must equal 340 px.
		assertEquals(dp(side, width), params.width);
		assertEquals(dp(side, height), params.height);
		assertEquals(dp(side, margin), params.topMargin);
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
		// Text size is read in pixels, so the expected sp value is converted with the same display
		// metrics and compared within 0.01.
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, side.getResources().getDisplayMetrics()),
				((TextView) side.findViewById(textId)).getTextSize(), 0.01f);
	}

	/**
	 * The cast truncates the converted value; at mdpi the values are whole, so nothing is lost.
	 */
	static int dp(Activity side, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, side.getResources().getDisplayMetrics());
	}

	@Test
	@Config(qualifiers = "w320dp-h1099dp-mdpi")
	public void smallScreenGetsSmallBox() {
		// A height of 1099 dp is one below the height that gives the big box, so this test and the
		// tall one pin that boundary.
		assertBox(340, 360, 100, 19);
	}

	@Test
	@Config(qualifiers = "w320dp-h340dp-mdpi")
	public void tinyScreenGetsSmallerText() {
		// A 340 dp height keeps the small box but drops the text from 19 sp to 18 sp.
		assertBox(340, 360, 100, 18);
	}

	@Test
	@Config(qualifiers = "w320dp-h1100dp-mdpi")
	public void tallScreenGetsBigBox() {
		// From 1100 dp of height, the box, its top margin and its text all grow.
		assertBox(700, 720, 220, 30);
	}

	@Test
	public void showAdsHidesAndShowsBanner() {
		Activity side_1 = Robolectric.buildActivity(Side_1_Activity.class).setup().get();
		// The test idles after each call, so showAds may post its change to the main thread
		// instead of applying it at once.
		Side_1_Activity.showAds(false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, side_1.findViewById(R.id.adView).getVisibility());
		Side_1_Activity.showAds(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, side_1.findViewById(R.id.adView).getVisibility());

		Activity side_2 = Robolectric.buildActivity(Side_2_Activity.class).setup().get();
		Side_2_Activity.showAds(false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, side_2.findViewById(R.id.adView).getVisibility());
		Side_2_Activity.showAds(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, side_2.findViewById(R.id.adView).getVisibility());
	}
}
