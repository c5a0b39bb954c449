package com.pririlor.meteorologist_lite0a;

/**
 * State shared by the screens: the set that is picked and the card that is shown, and the intent
 * actions that the manifest maps to each screen.
 */
public class Data {

	public static final String intro = "com.pririlor.meteorologist_lite0a.INTRO";
	public static final String main = "com.pririlor.meteorologist_lite0a.MAIN";
	public static final String side_1 = "com.pririlor.meteorologist_lite0a.SIDE_1";
	public static final String side_2 = "com.pririlor.meteorologist_lite0a.SIDE_2";

	// Sets 1 to 10, picked on the menu.
	public static int set;
	// Cards 1 to 10 of the set.
	public static int flashcard = 1;
}
