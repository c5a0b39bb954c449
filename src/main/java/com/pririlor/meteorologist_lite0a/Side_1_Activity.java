/*
 * Shows the question side of a weather-quiz flashcard in a full-screen activity with a banner ad,
 * and sends the user to the answer side when the card is touched. onCreate sizes the card's scroll
 * area from the screen height and picks one of ten question texts per set from the shared Data.set
 * and Data.flashcard values. The static handler and adView let showAds change the banner's
 * visibility by posting a message instead of touching the view directly. The activity's lifecycle
 * callbacks forward resume, pause and destroy to the ad view. Back resets the card number and
 * returns to Data.main.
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
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Registered as the touch listener of the card view in onCreate, so onTouch below drives
 * navigation to the answer side.
 */
public class Side_1_Activity extends Activity implements OnTouchListener{
	
	/**
	 * Static so the static handler and code outside this activity can reach the banner; it is
	 * reassigned on every onCreate, so it refers to the most recently created instance's view.
	 */
	public static AdView adView;
	/**
	 * Message codes read by handleMessage's switch; any other code is ignored there.
	 */
	private static final int SHOW_ADS = 1;
	private static final int HIDE_ADS = 0;
	/**
	 * The full card view; touching it anywhere flips to the answer side.
	 */
	View myHomeView;
	
	/**
	 * Only queues a message; the visibility change runs later when the handler processes it, so
	 * adView must already be assigned by then or handleMessage throws a NullPointerException.
	 */
	public static void showAds(boolean show) {
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

	/**
	 * Created with the no-argument constructor, so it is bound to the looper of the thread that
	 * initializes this class, and messages are handled on that thread.
	 */
	protected static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// SHOW_ADS makes the banner visible; HIDE_ADS uses GONE rather than INVISIBLE, so the
			// banner also gives up its layout space.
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
	
	/**
	 * Order matters here: window features, then content, then view lookups, then layout, text and
	 * finally the ad request, because every findViewById call needs the inflated layout.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Removes the title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    //Hides the status bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Both window requests must come before setContentView, because requestWindowFeature
		// throws once content has been added.
		setContentView(R.layout.activity_side_1);
		
		myHomeView = findViewById(R.id.view);
		// Touches on the whole card view, not just the text, reach onTouch.
		myHomeView.setOnTouchListener(this);
		
		//Sets the front of flashcard
		TextView front = (TextView) findViewById(R.id.TextView01);
		// Forces black text regardless of the colour the layout gives it.
		front.setTextColor(Color.parseColor("#000000"));
		
		// The question text sits inside this ScrollView, so long questions in large type can
		// scroll instead of being cut off.
		ScrollView sv = (ScrollView) findViewById(R.id.ScrollView01);
		
		DisplayMetrics dm = new DisplayMetrics();
		// heightPixels is in raw pixels while the card sizes below are in dp, so the 1100 and 350
		// thresholds select different branches on screens of equal physical size but different
		// density.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The screen height in pixels. The size branches below compare against it.
		int height =  dm.heightPixels;
		    
		// The MATCH_PARENT values are only a starting point; whichever size branch runs replaces
		// both width and height.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		// applyDimension multiplies dp by the display density and the int cast truncates; at
		// density 2.0, 340 dp becomes 680 px, 360 dp 720 px and 100 dp 200 px, while the big
		// values become 1400, 1440 and 440 px.
		int px_width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,340, getResources().getDisplayMetrics()); 
		int px_height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,360, getResources().getDisplayMetrics());
		int px_margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,100, getResources().getDisplayMetrics());
		int px_width_big = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,700, getResources().getDisplayMetrics()); 
		int px_height_big = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,720, getResources().getDisplayMetrics());
		int px_margin_big = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,220, getResources().getDisplayMetrics());
		
		// The conditions at this line and the 1100 check further down are complementary, so
		// exactly one layout branch sets the size. A 1280 px tall screen takes the big branch with
		// 30 sp text; an 800 px screen takes the small branch with 19 sp text.
		if(height < 1100){
			// Width and height are fixed to a box centred horizontally, pushed down from the top
			// of the parent by the top margin.
			params.width = px_width;
			params.height = px_height;
			params.setMargins(0, px_margin, 0, 0);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			// setTextSize with a single argument uses scaled pixels, so the user's font-size
			// setting still enlarges the text.
			front.setTextSize(19);
		}
		// Runs after the small branch and only narrows its result: a 300 px tall screen gets the
		// small card but 18 sp instead of 19 sp text.
		if(height < 350){
			front.setTextSize(18);
		}
		if(height >= 1100){
			params.width = px_width_big;
			params.height = px_height_big;
			params.setMargins(0, px_margin_big, 0, 0);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			front.setTextSize(30);
		}
		
		// The new params replace the layout's own size and placement for the ScrollView;
		// requestLayout asks for a fresh measure and layout pass with them.
		sv.setLayoutParams(params);
		sv.requestLayout();
		
		// Data.set picks a bank of ten questions and Data.flashcard picks the question within it.
		// Any set outside 1 to 10 or card outside 1 to 10 matches no branch and leaves the
		// TextView with its layout text, while any valid pair sets exactly one question.
		if(Data.set==1){
		if(Data.flashcard == 1 ) front.setText("Question 1: What is the most prominent gas in the atmosphere?");
		if(Data.flashcard == 2 ) front.setText("Question 2: What are the 7 weather elements?");
		if(Data.flashcard == 3 ) front.setText("Question 3: What are the different types of storms from largest to smallest?");
		if(Data.flashcard == 4 ) front.setText("Question 4: List the two most prominent gases in the atmosphere.");
		if(Data.flashcard == 5 ) front.setText("Question 5: What is Coriolis force");
		if(Data.flashcard == 6 ) front.setText("Question 6: What is Conduction");
		if(Data.flashcard == 7 ) front.setText("Question 7: What is Convection");
		if(Data.flashcard == 8 ) front.setText("Question 8: What is Radiation");
		if(Data.flashcard == 9 ) front.setText("Question 9: What are the 4 controls of temperature?");
		if(Data.flashcard == 10 ) front.setText("Question 10: _____ humidity is a bad indicator of the actual amount of water vapor in the air.");
		}
		
		// Set 2 covers stability, humidity measurement, clouds and precipitation types.
		if(Data.set==2){
		if(Data.flashcard == 1 ) front.setText("Question 1: If a bubble of air is forced to rise, and if the bubble is warmer than the surrounding air, the bubble in considered _____");
		if(Data.flashcard == 2 ) front.setText("Question 2: An instrument that measures humidity is called a(n)____");
		if(Data.flashcard == 3 ) front.setText("Question 3: On a clear sunny day, when the wind is light, the stability of the air will most likely be ____");
		if(Data.flashcard == 4 ) front.setText("Question 4: A desert can be found on the _____ side of a mountain.");
		if(Data.flashcard == 5 ) front.setText("Question 5: The clouds that are made up of ice crystal and are very high in the sky are called ____");
		if(Data.flashcard == 6 ) front.setText("Question 6: The precipitation forming process that gives us most of our precipitation throughout the year is ________.");
		if(Data.flashcard == 7 ) front.setText("Question 7: Which stable/unstable process is often associate with thunder snows?");
		if(Data.flashcard == 8 ) front.setText("Question 8: The actual lapse rate of the air is called the _____ lapse rate");
		if(Data.flashcard == 9 ) front.setText("Question 9: The type of precipitation that falls and freezes on contact with the ground is called.");
		if(Data.flashcard == 10 ) front.setText("Question 10: When warm air moves over a cold snow surface the resulting weather is usually_____");
		}
		
		// Set 3 covers cloud naming, vapor pressure, condensation nuclei, fog and lifting.
		if(Data.set==3){
		if(Data.flashcard == 1 ) front.setText("Question 1: The type of precipitation that occurs during the growing season, and is most damaging to crops is _____");
		if(Data.flashcard == 2 ) front.setText("Question 2: The prefix for a middle height cloud is called _____");
		if(Data.flashcard == 3 ) front.setText("Question 3: A desert found on the downwind side of mountains is called a ______");
		if(Data.flashcard == 4 ) front.setText("Question 4: Vapor pressure is:");
		if(Data.flashcard == 5 ) front.setText("Question 5: The effect of humidity and high temperatures is expressed as a ____");
		if(Data.flashcard == 6 ) front.setText("Question 6: A process in which no energy is added or removed form the system is called _____");
		if(Data.flashcard == 7 ) front.setText("Question 7: Water vapor forms onto solid particles in the air. These solid particles are called:");
		if(Data.flashcard == 8 ) front.setText("Question 8: The major source of humidity and precipitation in the eastern half of the US is ______");
		if(Data.flashcard == 9 ) front.setText("Question 9: The type of fog caused by your breath on a cold day would be considered:");
		if(Data.flashcard == 10 ) front.setText("Question 10: Which lifting mechanism is caused by air running into a mountain?");
		}
		
		// Set 4 covers cloud instruments, inversions, parcel buoyancy and droplet growth.
		if(Data.set==4){
		if(Data.flashcard == 1 ) front.setText("Question 1: An instrument that uses lasers to measure cloud coverage at different heights is called:");
		if(Data.flashcard == 2 ) front.setText("Question 2: Which cloud is associated with severe updrafts and downdrafts and is often called a \"thunderhead\"?");
		if(Data.flashcard == 3 ) front.setText("Question 3: A situation in which the temperature increases with altitude is called ____");
		if(Data.flashcard == 4 ) front.setText("Question 4: An air parcel ______ when it is warmer than the surrounding air and it _____ when it is cooler than the surrounding air.");
		if(Data.flashcard == 5 ) front.setText("Question 5: When the ELR is greater than both the dry and wet adiabatic lapse rates for a rising air parcel, then the air is considered:");
		if(Data.flashcard == 6 ) front.setText("Question 6: At what time of day does an inversion usually begin in the lower levels of the atmosphere?");
		if(Data.flashcard == 7 ) front.setText("Question 7: When droplets combine to form a single, larger droplet, the process is called _____");
		if(Data.flashcard == 8 ) front.setText("Question 8: Which precipitation process is responsible for producing rain in tropical regions?");
		if(Data.flashcard == 9 ) front.setText("Question 9: Which form of precipitation is associated with black ice?");
		if(Data.flashcard == 10 ) front.setText("Question 10: The terminal velocity of an object depends primarily upon the object's:");
		}
		
		// Set 5 covers stability classes, the water cycle, condensation level and terminal
		// velocity.
		if(Data.set==5){
		if(Data.flashcard == 1 ) front.setText("Question 1: Cloud droplets fall slowly because they are:");
		if(Data.flashcard == 2 ) front.setText("Question 2: The process by which supercooled water droplets freeze onto falling ice crystals is called:");
		if(Data.flashcard == 3 ) front.setText("Question 3: When a lifted air parcel neither sinks nor rises is it:");
		if(Data.flashcard == 4 ) front.setText("Question 4: ____ air can result in tornadoes and hail");
		if(Data.flashcard == 5 ) front.setText("Question 5: _____ air produces severed rising motions");
		if(Data.flashcard == 6 ) front.setText("Question 6: ___________ air is associated with strong temperature inversions");
		if(Data.flashcard == 7 ) front.setText("Question 7: The movement of water between and within the atmosphere and the Earth can be described as the _____ cycle.");
		if(Data.flashcard == 8 ) front.setText("Question 8: When making air rise, the height at which condensation occurs is called the _____");
		if(Data.flashcard == 9 ) front.setText("Question 9: An abundance of precipitation usually falls on the upwind side of the mountain called the ______ side");
		if(Data.flashcard == 10 ) front.setText("Question 10: When a falling rain drop reaches a constant speed, it is said to have reached a ____velocity");
		}
		
		// Set 6 covers precipitation measurement, composition, pressure with altitude and solar
		// geometry.
		if(Data.set==6){
		if(Data.flashcard == 1 ) front.setText("Question 1: The instrument used to measure liquid rainfall reaching the ground is called a ____");
		if(Data.flashcard == 2 ) front.setText("Question 2: Scientists attempt to make a cloud produce rain or snow with a process called ____");
		if(Data.flashcard == 3 ) front.setText("Question 3: Rain that falls from a cloud, passes through a cold layer, and freezes into ice pellets is known as _____");
		if(Data.flashcard == 4 ) front.setText("Question 4: The gas that constitutes about 78% of all the gases in Earth's atmosphere is called ____");
		if(Data.flashcard == 5 ) front.setText("Question 5: As you increase in altitude, the pressure in the atmosphere ______");
		if(Data.flashcard == 6 ) front.setText("Question 6: Incoming solar radiation is often referred to as:");
		if(Data.flashcard == 7 ) front.setText("Question 7: The higher the Sun's alt, the the ____");
		if(Data.flashcard == 8 ) front.setText("Question 8: The date of the vernal equinox in the Northern Hemisphere is:");
		if(Data.flashcard == 9 ) front.setText("Question 9: The latitude of the Arctic Circle is:");
		if(Data.flashcard == 10 ) front.setText("Question 10: The Earth reflects about 30% of the Sun's rays that come into the atmosphere, this reflection is termed:");
		}
		
		// Set 7 covers scattering, radiation balance, pressure forces and wind instruments.
		if(Data.set==7){
		if(Data.flashcard == 1 ) front.setText("Question 1: Which method of light scattering primarily affects shorter wavelength radiation?");
		if(Data.flashcard == 2 ) front.setText("Question 2: Net radiation is:");
		if(Data.flashcard == 3 ) front.setText("Question 3: Most of the energy emitted by the Earth is in the form of _____ radiation");
		if(Data.flashcard == 4 ) front.setText("Question 4: ______ force creates the wind and always points from high to low pressure.");
		if(Data.flashcard == 5 ) front.setText("Question 5: In the Northern Hemisphere, winds associated with a high pressure system blow _____");
		if(Data.flashcard == 6 ) front.setText("Question 6: What instrument is used to measure air pressure?");
		if(Data.flashcard == 7 ) front.setText("Question 7: If stormy weather were approaching the pressure tendency would probably be");
		if(Data.flashcard == 8 ) front.setText("Question 8: Which instrument measures wind direction and speed at the same time.");
		if(Data.flashcard == 9 ) front.setText("Question 9: A trough in the upper atmosphere is usually associated with a _____ pressure system.");
		if(Data.flashcard == 10 ) front.setText("Question 10: On March 21st, an observer at the S. Pole would see the Sun at noon:");
		}
		
		// Set 8 covers sun angles, fronts, air masses and jet streams.
		if(Data.set==8){
		if(Data.flashcard == 1 ) front.setText("Question 1: On June 21st, an observer at 23.5 N would see the Sun at noon:");
		if(Data.flashcard == 2 ) front.setText("Question 2: On June 21st, an observer at the Arctic Circle would see the Sun at noon:");
		if(Data.flashcard == 3 ) front.setText("Question 3: __________ air needs the parcel to reach saturation before air can freely rise");
		if(Data.flashcard == 4 ) front.setText("Question 4: The front which is often associated with severe thunderstorms is a:");
		if(Data.flashcard == 5 ) front.setText("Question 5: The front with the steepest slope is a:");
		if(Data.flashcard == 6 ) front.setText("Question 6: The slowest moving frontal zone is a:");
		if(Data.flashcard == 7 ) front.setText("Question 7: Lake effect snow is associated with which air mass:");
		if(Data.flashcard == 8 ) front.setText("Question 8: The global pressure zone that produces abundant precip and warm temps is the:");
		if(Data.flashcard == 9 ) front.setText("Question 9: Fast moving currents of air found near the top of the troposphere are called:");
		if(Data.flashcard == 10 ) front.setText("Question 10: If an observer witnesses cirrus clouds, followed by cirrostratus, and then altostratus, then a _____ front must be approaching");
		}
		
		// Set 9 covers air masses, fronts, local winds and upper-air flow.
		if(Data.set==9){
		if(Data.flashcard == 1 ) front.setText("Question 1: An air mass originating over the Gulf of Mexico would be considered:");
		if(Data.flashcard == 2 ) front.setText("Question 2: Usually, ______ produce several hours of moderate to gentle precipitation over a large region.");
		if(Data.flashcard == 3 ) front.setText("Question 3: Which is considered to be a boundary between two different air masses?");
		if(Data.flashcard == 4 ) front.setText("Question 4: An mP air mass is:");
		if(Data.flashcard == 5 ) front.setText("Question 5: A Santa Ana or Chinook wind is a:");
		if(Data.flashcard == 6 ) front.setText("Question 6: When a cold front catches up to and overtakes a warm front the resulting merger creates:");
		if(Data.flashcard == 7 ) front.setText("Question 7: A sea breeze usually originates during the:");
		if(Data.flashcard == 8 ) front.setText("Question 8: Sea breezes usually don't occur during the winter because:");
		if(Data.flashcard == 9 ) front.setText("Question 9: When the wind flows basically from west to east with no real prominent rossby waves indicated on the map, the general flow is though of as:");
		if(Data.flashcard == 10 ) front.setText("Question 10: The Bermuda High is an example of a:");
		}
		
		// Set 10 covers pressure zones, air mass definitions, the stratosphere and cloud
		// appearance.
		if(Data.set==10){
		if(Data.flashcard == 1 ) front.setText("Question 1: The polar front is usually located near the location of which pressure zone:");
		if(Data.flashcard == 2 ) front.setText("Question 2: When air flows up a mountain slope created by pressure differences this is called a _____ breeze");
		if(Data.flashcard == 3 ) front.setText("Question 3: An air mass is best defined as a large body of air:");
		if(Data.flashcard == 4 ) front.setText("Question 4: The dew point is most likely to be highest in a ____ air mass");
		if(Data.flashcard == 5 ) front.setText("Question 5: Warm air flowing upward along the boundary between a warm and cold front leading to extensive cloud cover is referred to as:");
		if(Data.flashcard == 6 ) front.setText("Question 6: Drylines are best describes as boundaries separating:");
		if(Data.flashcard == 7 ) front.setText("Question 7: Define stratosphere");
		if(Data.flashcard == 8 ) front.setText("Question 8: What do Cumulus clouds look like?");
		if(Data.flashcard == 9 ) front.setText("Question 9: What do Stratus clouds look like?");
		if(Data.flashcard == 10 ) front.setText("Question 10: What do Cirrus clouds look like?");
		}
		
		// AdMob
		// Look up your test device ID, testDeviceId, by running a request
		// build and checking your LogCat after the request is made.
		adView = (AdView) this.findViewById(R.id.adView);
		// The builder registers the given device ID as a test device, so requests made from that
		// device are served test ads; other devices get normal ads.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

		// Load the banner ad.
		adView.loadAd(adRequest);
		// Posts SHOW_ADS only after adView has been assigned, so the handler has a view to make
		// visible when it processes the message.
		showAds(true);
		Start_Activity.showAds2(true);
		Start_Activity.showAds2(false);
		
	}
	
	
	
	/**
	 * Fires for the first touch event delivered, such as the initial press, not only for a
	 * completed tap. For each card number from 1 to 10 it builds an Intent from Data.side_2,
	 * starts it and finishes this activity so Back does not return to the question side; for any
	 * other value it does nothing. Returning false leaves the event unconsumed.
	 */
	public boolean onTouch(View view, MotionEvent event) { 
		if(Data.flashcard == 1) {
			startActivity(new Intent(Data.side_2));			
			finish();
		}
		if(Data.flashcard == 2) {
			startActivity(new Intent(Data.side_2));			
			finish();
		}
		if(Data.flashcard == 3) {
			startActivity(new Intent(Data.side_2));			
			finish();
		}
		if(Data.flashcard == 4) {
			startActivity(new Intent(Data.side_2));			
			finish();
		}
		if(Data.flashcard == 5) {
			startActivity(new Intent(Data.side_2));			
			finish();
		}
		if(Data.flashcard == 6) {
			startActivity(new Intent(Data.side_2));			
			finish();
		}
		if(Data.flashcard == 7) {
			startActivity(new Intent(Data.side_2));			
			finish();
		}
		if(Data.flashcard == 8) {
			startActivity(new Intent(Data.side_2));			
			finish();
		}
		if(Data.flashcard == 9) {
			startActivity(new Intent(Data.side_2));			
			finish();
		}
		if(Data.flashcard == 10) {
			startActivity(new Intent(Data.side_2));			
			finish();
		}
	    return false;

	}
	
	/**
	 * Lets the banner restart its work when the activity comes back to the foreground.
	 */
	public void onResume() {
	  super.onResume();
	  adView.resume();
	}
	
	/**
	 * The ad view is paused before the superclass call, so the banner stops its work before the
	 * activity finishes pausing.
	 */
	public void onPause() {
	   adView.pause();
	   super.onPause();
	}

	/**
	 * Releases the banner's resources before the activity is torn down; the static adView field
	 * still points at the destroyed view until the next onCreate replaces it.
	 */
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Resets the card number to 1 so the next visit to a set starts at the first question, opens
	 * Data.main and finishes this activity instead of letting the default Back behaviour run.
	 */
	public void onBackPressed() {
		Data.flashcard = 1;
		startActivity(new Intent(Data.main));			
		finish();
	}
	
	/**
	 * Callback contract with a single method matching the static showAds helper's signature,
	 * letting an implementor receive show or hide requests through an instance.
	 */
	public interface IActivityRequestHandler {
		void showAds(boolean show);
	}
	
}
