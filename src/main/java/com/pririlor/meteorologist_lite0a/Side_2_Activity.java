/*
 * Shows the answer side of a flashcard chosen by the static fields Data.set and Data.flashcard,
 * sizes a scroll view by screen height, and loads a banner ad. onCreate picks one answer string
 * from ten sets of ten cards, then asks the static handler to show the banner. A touch on the view
 * advances Data.flashcard and starts the Data.side_1 action for the next card; after card 10 it
 * resets the card to 1 and starts Data.main instead. Back starts Data.side_1 again without
 * advancing. The banner's resume, pause and destroy calls follow the activity lifecycle.
 */
package com.pririlor.meteorologist_lite0a;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The activity is its own touch listener, so touches on the view found in onCreate reach onTouch,
 * which drives card navigation.
 */
public class Side_2_Activity extends Activity implements View.OnTouchListener {
	View myHomeView;

	/**
	 * These are the msg.what codes read by the static handler; showAds maps true to SHOW_ADS and
	 * false to HIDE_ADS.
	 */
	private static final int SHOW_ADS = 1;
	private static final int HIDE_ADS = 0;
	/**
	 * Static so the static handler and showAds can reach it. Each onCreate assigns it before
	 * calling showAds, so it holds the banner of the most recently created instance.
	 */
	public static AdView adView;

	/**
	 * Callback type with the same signature as the static showAds below; this class does not
	 * implement it.
	 */
	public interface IActivityRequestHandler {
		public void showAds(boolean show);
	}

	/**
	 * Changes the banner's visibility on this handler's message loop rather than in the caller.
	 * GONE also frees the banner's layout space, and any other what value is ignored.
	 */
	protected static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_ADS: {
				adView.setVisibility(View.VISIBLE);
				break;
			}
			case HIDE_ADS: {
				adView.setVisibility(View.GONE);
				break;
			}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before setContentView, or Android throws. Together with
		// FLAG_FULLSCREEN it hides both the title bar and the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_side_2);

		myHomeView = findViewById(R.id.view);
		myHomeView.setOnTouchListener(this);

		TextView TextView02 = (TextView) findViewById(R.id.TextView02);
		// Forces black text whatever the theme's default colour is.
		TextView02.setTextColor(Color.parseColor("#000000"));

		ScrollView ScrollView02 = (ScrollView) findViewById(R.id.ScrollView02);

		// Height is the default display's height in physical pixels, not dp, so the 1100 and 350
		// thresholds below compare pixel counts. The same device can land in a different branch
		// depending on its density and orientation.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		final int Height = metrics.heightPixels;

		// Starts as MATCH_PARENT in both directions. Height is either below 1100 or not, so one of
		// the two branches below always replaces the width, the height and the top margin.
		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// applyDimension converts dp to pixels for this screen's density. For example, at density
		// 2.0, 340 dp becomes 680 px and the 100 dp margin becomes 200 px; the int cast drops any
		// fraction.
		final int LayoutWidth1 = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 340, this.getResources()
						.getDisplayMetrics());
		final int LayoutHeight1 = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 360, this.getResources()
						.getDisplayMetrics());
		final int TopMargin1 = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 100, this.getResources()
						.getDisplayMetrics());

		// Larger sizes for tall screens: at density 2.0 these give 1400 by 1440 px with a 440 px
		// top margin.
		final int LayoutWidth2 = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 700, this.getResources()
						.getDisplayMetrics());
		final int LayoutHeight2 = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 720, this.getResources()
						.getDisplayMetrics());
		final int TopMargin2 = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 220, this.getResources()
						.getDisplayMetrics());

		// Example: Height 800 gets 340 by 360 dp, a 100 dp top margin and 19 sp text. Height 300
		// also takes this branch, and the next check then lowers the text to 18 sp;
		// setTextSize(float) works in sp.
		if (Height < 1100) {
			layoutParams.width = LayoutWidth1;
			layoutParams.height = LayoutHeight1;
			layoutParams.setMargins(0, TopMargin1, 0, 0);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			TextView02.setTextSize(19);
		}
		// Runs after the block above, so it changes only the text size and keeps that block's
		// layout.
		if (Height < 350) {
			TextView02.setTextSize(18);
		}

		// Example: Height 1280 gives 700 by 720 dp, a 220 dp top margin and 30 sp text.
		if (Height >= 1100) {
			layoutParams.width = LayoutWidth2;
			layoutParams.height = LayoutHeight2;
			layoutParams.setMargins(0, TopMargin2, 0, 0);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			TextView02.setTextSize(30);
		}

		// RelativeLayout.LayoutParams and the CENTER_HORIZONTAL rule only take effect if the
		// scroll view's parent is a RelativeLayout. requestLayout asks for a new measure and
		// layout pass with these params.
		ScrollView02.setLayoutParams(layoutParams);
		ScrollView02.requestLayout();

		// Each set and card pair selects one answer. The checks are separate ifs with distinct
		// values, so at most one matches. If Data.set or Data.flashcard is outside 1 to 10, the
		// text keeps whatever the layout declares.
		if (Data.set == 1) {
			if (Data.flashcard == 1) {
				TextView02.setText("The Answer is: Nitrogen");
			}
			if (Data.flashcard == 2) {
				TextView02
						.setText("The Answer is: Temperature, Precipitation, Wind, Visibility, Pressure, Clouds, Humidity (Dew point)");
			}
			if (Data.flashcard == 3) {
				TextView02
						.setText("The Answer is: Mid latitude storms - across the country from west-east 1000's of miles, Hurricanes - 100's of miles, Thunder Storms - 10's miles, Tornadoes - spawned from thunderstorms");
			}
			if (Data.flashcard == 4) {
				TextView02.setText("The Answer is: Nitrogen and Oxygen");
			}
			if (Data.flashcard == 5) {
				TextView02
						.setText("The Answer is: This force causes moving particles (including wind) to deflect to the right in the Northern Hemisphere.");
			}
			if (Data.flashcard == 6) {
				TextView02.setText("The Answer is: Energy exchange through a solid");
			}
			if (Data.flashcard == 7) {
				TextView02.setText("The Answer is: Energy exchange through air");
			}
			if (Data.flashcard == 8) {
				TextView02.setText("The Answer is: Energy exchange though electromagnetic waves");
			}
			if (Data.flashcard == 9) {
				TextView02.setText("The Answer is: Latitude, Land and Water, Ocean Currents, Elevation");
			}
			if (Data.flashcard == 10) {
				TextView02.setText("The Answer is: Relative");
			}
		}

		// Same pattern as set 1: cards 1 to 10 map to their strings in order, and the same answer
		// may appear under several cards.
		if (Data.set == 2) {
			if (Data.flashcard == 1) {
				TextView02.setText("The Answer is: Unstable");
			}
			if (Data.flashcard == 2) {
				TextView02.setText("The Answer is: Psychrometer and Hygrometer");
			}
			if (Data.flashcard == 3) {
				TextView02.setText("The Answer is: Stable");
			}
			if (Data.flashcard == 4) {
				TextView02.setText("The Answer is: Leeward");
			}
			if (Data.flashcard == 5) {
				TextView02.setText("The Answer is: Cirrus");
			}
			if (Data.flashcard == 6) {
				TextView02.setText("The Answer is: Warm cloud precess and Bergeron process");
			}
			if (Data.flashcard == 7) {
				TextView02.setText("The Answer is: Conditionally unstable");
			}
			if (Data.flashcard == 8) {
				TextView02.setText("The Answer is: Enviromental");
			}
			if (Data.flashcard == 9) {
				TextView02.setText("The Answer is: Freezing rain");
			}
			if (Data.flashcard == 10) {
				TextView02.setText("The Answer is: Fog");
			}
		}

		if (Data.set == 3) {
			if (Data.flashcard == 1) {
				TextView02.setText("The Answer is: Hail");
			}
			if (Data.flashcard == 2) {
				TextView02.setText("The Answer is: Alto");
			}
			if (Data.flashcard == 3) {
				TextView02.setText("The Answer is: Rainshadow desert");
			}
			if (Data.flashcard == 4) {
				TextView02.setText("The Answer is: The part of atmospheric pressure due to water vapor");
			}
			if (Data.flashcard == 5) {
				TextView02.setText("The Answer is: Heat index");
			}
			if (Data.flashcard == 6) {
				TextView02.setText("The Answer is: Adiabatic");
			}
			if (Data.flashcard == 7) {
				TextView02.setText("The Answer is: Condensation Nuclei");
			}
			if (Data.flashcard == 8) {
				TextView02.setText("The Answer is: The Gulf of Mexico");
			}
			if (Data.flashcard == 9) {
				TextView02.setText("The Answer is: Steam fog");
			}
			if (Data.flashcard == 10) {
				TextView02.setText("The Answer is: Orographic");
			}
		}

		if (Data.set == 4) {
			if (Data.flashcard == 1) {
				TextView02.setText("The Answer is: Ceilometer");
			}
			if (Data.flashcard == 2) {
				TextView02.setText("The Answer is: Cumulonimbus");
			}
			if (Data.flashcard == 3) {
				TextView02.setText("The Answer is: Inversion");
			}
			if (Data.flashcard == 4) {
				TextView02.setText("The Answer is: Rises; Sinks");
			}
			if (Data.flashcard == 5) {
				TextView02.setText("The Answer is: Absolutely unstable");
			}
			if (Data.flashcard == 6) {
				TextView02.setText("The Answer is: Sunset");
			}
			if (Data.flashcard == 7) {
				TextView02.setText("The Answer is: Coalescence");
			}
			if (Data.flashcard == 8) {
				TextView02.setText("The Answer is: Collision coalescence");
			}
			if (Data.flashcard == 9) {
				TextView02.setText("The Answer is: Freezing rain");
			}
			if (Data.flashcard == 10) {
				TextView02.setText("The Answer is: Size");
			}
		}

		if (Data.set == 5) {
			if (Data.flashcard == 1) {
				TextView02.setText("The Answer is: Small");
			}
			if (Data.flashcard == 2) {
				TextView02.setText("The Answer is: Riming");
			}
			if (Data.flashcard == 3) {
				TextView02.setText("The Answer is: Neutral");
			}
			if (Data.flashcard == 4) {
				TextView02.setText("The Answer is: Unstable");
			}
			if (Data.flashcard == 5) {
				TextView02.setText("The Answer is: Unstable");
			}
			if (Data.flashcard == 6) {
				TextView02.setText("The Answer is: Stable");
			}
			if (Data.flashcard == 7) {
				TextView02.setText("The Answer is: Hydrologic");
			}
			if (Data.flashcard == 8) {
				TextView02.setText("The Answer is: LCL");
			}
			if (Data.flashcard == 9) {
				TextView02.setText("The Answer is: Windward");
			}
			if (Data.flashcard == 10) {
				TextView02.setText("The Answer is: Terminal");
			}
		}

		if (Data.set == 6) {
			if (Data.flashcard == 1) {
				TextView02.setText("The Answer is: Rain guage");
			}
			if (Data.flashcard == 2) {
				TextView02.setText("The Answer is: Cloud seeding");
			}
			if (Data.flashcard == 3) {
				TextView02.setText("The Answer is: Sleet");
			}
			if (Data.flashcard == 4) {
				TextView02.setText("The Answer is: Nitrogen");
			}
			if (Data.flashcard == 5) {
				TextView02.setText("The Answer is: Decreases logarithmically");
			}
			if (Data.flashcard == 6) {
				TextView02.setText("The Answer is: Insolation");
			}
			if (Data.flashcard == 7) {
				TextView02.setText("The Answer is: More direct the Sun's rays");
			}
			if (Data.flashcard == 8) {
				TextView02.setText("The Answer is: March 21st");
			}
			if (Data.flashcard == 9) {
				TextView02.setText("The Answer is: 66.5 degrees N");
			}
			if (Data.flashcard == 10) {
				TextView02.setText("The Answer is: Albedo");
			}
		}

		if (Data.set == 7) {
			if (Data.flashcard == 1) {
				TextView02.setText("The Answer is: Rayleigh Scattering");
			}
			if (Data.flashcard == 2) {
				TextView02.setText("The Answer is: Defined as the difference between absorbed and emitted radiation.");
			}
			if (Data.flashcard == 3) {
				TextView02.setText("The Answer is: Longwave");
			}
			if (Data.flashcard == 4) {
				TextView02.setText("The Answer is: Pressure gradient");
			}
			if (Data.flashcard == 5) {
				TextView02.setText("The Answer is: Clockwise outwards from the center");
			}
			if (Data.flashcard == 6) {
				TextView02.setText("The Answer is: Mercurial barometer");
			}
			if (Data.flashcard == 7) {
				TextView02.setText("The Answer is: Falling");
			}
			if (Data.flashcard == 8) {
				TextView02.setText("The Answer is: Aerovane");
			}
			if (Data.flashcard == 9) {
				TextView02.setText("The Answer is: Low");
			}
			if (Data.flashcard == 10) {
				TextView02.setText("The Answer is: On the horizon");
			}
		}

		if (Data.set == 8) {
			if (Data.flashcard == 1) {
				TextView02.setText("The Answer is: At the zenith");
			}
			if (Data.flashcard == 2) {
				TextView02.setText("The Answer is: At the alt of ~47 about the S point");
			}
			if (Data.flashcard == 3) {
				TextView02.setText("The Answer is: Conditionally unstable");
			}
			if (Data.flashcard == 4) {
				TextView02.setText("The Answer is: Cold front");
			}
			if (Data.flashcard == 5) {
				TextView02.setText("The Answer is: Cold front");
			}
			if (Data.flashcard == 6) {
				TextView02.setText("The Answer is: Stationary front");
			}
			if (Data.flashcard == 7) {
				TextView02.setText("The Answer is: Continental Pacific");
			}
			if (Data.flashcard == 8) {
				TextView02.setText("The Answer is: Equatorial Low");
			}
			if (Data.flashcard == 9) {
				TextView02.setText("The Answer is: Jet streams");
			}
			if (Data.flashcard == 10) {
				TextView02.setText("The Answer is: Warm");
			}
		}

		if (Data.set == 9) {
			if (Data.flashcard == 1) {
				TextView02.setText("The Answer is: Maritime Tropical");
			}
			if (Data.flashcard == 2) {
				TextView02.setText("The Answer is: Warm");
			}
			if (Data.flashcard == 3) {
				TextView02.setText("The Answer is: Warm and Cold fronts");
			}
			if (Data.flashcard == 4) {
				TextView02.setText("The Answer is: Humid and Cold");
			}
			if (Data.flashcard == 5) {
				TextView02.setText("The Answer is: Very dry, warm wind flowing down a mountain slope.");
			}
			if (Data.flashcard == 6) {
				TextView02.setText("The Answer is: An occluded front");
			}
			if (Data.flashcard == 7) {
				TextView02.setText("The Answer is: Day and flows toward the land");
			}
			if (Data.flashcard == 8) {
				TextView02.setText("The Answer is: The land is usually colder than the surrounding water during winter");
			}
			if (Data.flashcard == 9) {
				TextView02.setText("The Answer is: Zonal");
			}
			if (Data.flashcard == 10) {
				TextView02.setText("The Answer is: Semi-permanent cell");
			}
		}

		if (Data.set == 10) {
			if (Data.flashcard == 1) {
				TextView02.setText("The Answer is: Subpolar low");
			}
			if (Data.flashcard == 2) {
				TextView02.setText("The Answer is: Land");
			}
			if (Data.flashcard == 3) {
				TextView02.setText("The Answer is: With similar temperatures and moisture characteristics");
			}
			if (Data.flashcard == 4) {
				TextView02.setText("The Answer is: Maritime Tropical");
			}
			if (Data.flashcard == 5) {
				TextView02.setText("The Answer is: Overrunning");
			}
			if (Data.flashcard == 6) {
				TextView02.setText("The Answer is: Humid air from dry air");
			}
			if (Data.flashcard == 7) {
				TextView02.setText("The Answer is: Location of ozone, , the atmospheric layer between the troposphere and the mesosphere");
			}
			if (Data.flashcard == 8) {
				TextView02
						.setText("The Answer is: Are puffy clouds that resemble puffs of cotton and are fairly close to the ground.");
			}
			if (Data.flashcard == 9) {
				TextView02
						.setText("The Answer is: They resemble flat sheet or blanket of clouds and often cover the entire sky.");
			}
			if (Data.flashcard == 10) {
				TextView02
						.setText("The Answer is: They look very feathery or wavey and are up very high and made up of ice particles!");
			}
		}
		// Admob
		adView = (AdView) this.findViewById(R.id.adView);
		// Builds a request naming a test device and starts loading the banner. Loading runs in the
		// background, so the showAds call that follows only sets visibility and does not wait for
		// an ad.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		adView.loadAd(adRequest);
		// Show Ads
		showAds(true);
	}

	/**
	 * Any touch event, including the first down, moves on at once, so the activity finishes on
	 * first contact. For cards 1 to 9 the number is incremented before Data.side_1 starts, so the
	 * question side reads the next card: card 4 becomes 5. Data.set is never changed here, and a
	 * card value outside 1 to 10 does nothing. Returning false leaves the event unconsumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (Data.flashcard == 1) {
			Data.flashcard = Data.flashcard + 1;
			Intent intent = new Intent(Data.side_1);
			startActivity(intent);
			this.finish();
			return false;
		}
		if (Data.flashcard == 2) {
			Data.flashcard = Data.flashcard + 1;
			Intent intent = new Intent(Data.side_1);
			startActivity(intent);
			this.finish();
			return false;
		}
		if (Data.flashcard == 3) {
			Data.flashcard = Data.flashcard + 1;
			Intent intent = new Intent(Data.side_1);
			startActivity(intent);
			this.finish();
			return false;
		}
		if (Data.flashcard == 4) {
			Data.flashcard = Data.flashcard + 1;
			Intent intent = new Intent(Data.side_1);
			startActivity(intent);
			this.finish();
			return false;
		}
		if (Data.flashcard == 5) {
			Data.flashcard = Data.flashcard + 1;
			Intent intent = new Intent(Data.side_1);
			startActivity(intent);
			this.finish();
			return false;
		}
		if (Data.flashcard == 6) {
			Data.flashcard = Data.flashcard + 1;
			Intent intent = new Intent(Data.side_1);
			startActivity(intent);
			this.finish();
			return false;
		}
		if (Data.flashcard == 7) {
			Data.flashcard = Data.flashcard + 1;
			Intent intent = new Intent(Data.side_1);
			startActivity(intent);
			this.finish();
			return false;
		}
		if (Data.flashcard == 8) {
			Data.flashcard = Data.flashcard + 1;
			Intent intent = new Intent(Data.side_1);
			startActivity(intent);
			this.finish();
			return false;
		}
		if (Data.flashcard == 9) {
			Data.flashcard = Data.flashcard + 1;
			Intent intent = new Intent(Data.side_1);
			startActivity(intent);
			this.finish();
			return false;
		}
		// This branch has no return of its own and falls through to the shared return false below.
		if (Data.flashcard == 10) {
			Data.flashcard = 1;
			Intent intent = new Intent(Data.main);
			startActivity(intent);
			this.finish();
		}

		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resumes the banner along with the activity, after super.onResume.
		adView.resume();
	}

	@Override
	public void onPause() {
		// Pauses the banner's extra processing before the activity's own pause runs.
		adView.pause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Calls destroy on whichever banner adView currently refers to, before the activity is
		// torn down.
		adView.destroy();
		super.onDestroy();
	}

	// Overriding the back functionality of the device 'BACK' button
	@Override
	public void onBackPressed() {
		// Back does not return to the previous screen in the back stack. It starts the Data.side_1
		// action with Data.flashcard unchanged, so the same card's question side shows again, and
		// then finishes this activity.
		Intent intent = new Intent(Data.side_1);
		startActivity(intent);
		this.finish();
	}

	public static void showAds(boolean show) {
		// Callable from anywhere because it only posts a message. The handler applies it later, so
		// adView must be assigned by the time the message is handled.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

}
