package com.quararel.noodlemaker;

/**
 * Constants of the game. GAME_WIDTH and GAME_HEIGHT are the screen size in pixels, set by
 * ActivityGamePlay from the display; the layout is designed in STANDARD_WIDTH by STANDARD_HEIGHT
 * units.
 */
public class AppConsts {

	/**
	 * Not final: overwritten from the display at startup, so read them after that; 480 and 800 are
	 * only the defaults.
	 */
	public static int GAME_WIDTH = 480;
	public static int GAME_HEIGHT = 800;

	/**
	 * With GAME_WIDTH 720, design x 240 maps to 360 px; see ApplicationController.getX.
	 */
	public static final float STANDARD_WIDTH = 480;
	public static final float STANDARD_HEIGHT = 800;

	// Shared preferences
	public static final String KEY_SHAREDPREF = "NoodleMakerPrefs";
	/**
	 * SharedPreferences keys; renaming one loses the value stored under the old key.
	 */
	public static final String MUSIC_ON = "MUSIC_ON";
	public static final String SOUND_ON = "SOUND_ON";
	public static final String IS_APP_RATED = "IS_APP_RATED";
	public static final boolean DEFAULT_MUSICON = true;
	public static final boolean DEFAULT_SOUNDON = true;
	public static final boolean DEFAULT_IS_APP_RATED = false;

	// Music and sounds under assets/mfx
	public static final String MUSIC_MAINMENU = "music_mainmenu.wav";
	public static final String MUSIC_GAMEPLAY = "music_gameplay.wav";
	public static final String MFX_POUR = "mfx_pour.wav";
	public static final String SFX_CLICK = "sfx_click.wav";
	public static final String SFX_TAP = "sfx_tap.wav";
	public static final String SFX_WOW = "sfx_wow.wav";

	/** True while the main-menu track, not the gameplay track, is the one to resume. */
	public static boolean mainMenuMusic = true;

	public static final float FADEOUTTIME_LOADINGSCENE = 1f;

	// Ads
	public static final boolean ADS_ENABLED = true;
	public static final String ADS_CHARBOOST_APPID = "YOUR_CHARTBOOST_APP_ID";
	public static final String ADS_CHARTBOOST_APPSIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";
	public static final String ADMOB_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_ID";
	public static final String MOBILECORE_DEVHASH = "YOUR_MOBILECORE_DEVHASH";

	// Analytics
	public static final String GA_CATEGORY = "ui_action";
	/**
	 * Sent with every button event; the analytics test expects ui_action and button_press.
	 */
	public static final String GA_ACTION = "button_press";
}
