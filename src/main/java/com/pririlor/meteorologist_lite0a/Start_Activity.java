package com.pririlor.meteorologist_lite0a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Splash screen that opens Data.intro after five seconds. Touches are ignored.
 */
public class Start_Activity extends Activity implements
		View.OnTouchListener, Runnable {

	Handler my_Handler = new Handler();
	View my_View;
	public static InterstitialAd interstitial;

	Runnable startRunnable = new Runnable() {
		@Override
		public void run() {
			Intent intent = new Intent(Data.intro);
			startActivity(intent);
			finish();
		}
	};

	private static final int SHOW_ADS2 = 1;
	private static final int LOAD_ADS2 = 0;
	public static AdView adView2;

	public static void HideAdmob() {
	}

	public interface IActivityRequestHandler2 {
		public void showAds2(boolean show);
	}

	/**
	 * SHOW_ADS2 shows the interstitial and LOAD_ADS2 starts loading it.
	 */
	protected static Handler my_Handler_Ad = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_ADS2:
				displayInterstitial();
				break;
			case LOAD_ADS2:
				loadInterstitial();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		Log.d("myTag", "This is my message");
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_start);

		my_View = findViewById(R.id.view);
		my_View.setOnTouchListener(this);

		// Create the interstitial
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
		// false posts LOAD_ADS2, so this begins loading the interstitial. It runs after onCreate
		// returns, once the ad unit id is set.
		showAds2(false);

		// Called directly, not on a thread. It only schedules the five-second delay.
		run();
	}

	// Invoke displayInterstitial() when you are ready to display an interstitial.
	public static void displayInterstitial() {
		// Null when the system brings back a card screen in a new process, with no splash before it.
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public static void loadInterstitial() {
		if (interstitial != null) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		}
	}

	/**
	 * Shows the ad only if it is the instance currently held in the static field.
	 */
	public static void onReceiveAd(InterstitialAd ad) {
		Log.d("OK", "Received ad");
		if (ad == interstitial) {
			interstitial.show();
		}
	}

	public static void showAds2(boolean show) {
		my_Handler_Ad.sendEmptyMessage(show ? SHOW_ADS2 : LOAD_ADS2);
	}

	@Override
	public void run() {
		my_Handler.postDelayed(startRunnable, 5000);
	}

	@Override
	protected void onDestroy() {
		// Back or a destroy before the five seconds end must not open Data.intro later.
		my_Handler.removeCallbacks(startRunnable);
		super.onDestroy();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
