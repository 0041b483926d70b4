/* Stand-in for the Chartboost ad SDK (not the SDK itself): it holds no ad, so hasInterstitial answers
 * false and showing does nothing; every call is logged.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

public class Chartboost {
	private static final String TAG = "Chartboost";
	private static ChartboostDelegate sDelegate;

	public static void startWithAppId(final Activity pActivity, final String pAppId, final String pAppSignature) { Log.d(TAG, "startWithAppId " + pAppId); }

	public static void setLoggingLevel(final CBLogging.Level pLevel) { Log.d(TAG, "setLoggingLevel " + pLevel); }

	public static void setDelegate(final ChartboostDelegate pDelegate) {
		sDelegate = pDelegate;
		Log.d(TAG, "setDelegate");
	}

	public static void cacheInterstitial(final String pLocation) { Log.d(TAG, "cacheInterstitial " + pLocation); }

	/**
	 * This is always false in this stub, while Chartboost answers true once an interstitial is
	 * cached.
	 */
	public static boolean hasInterstitial(final String pLocation) {
		Log.d(TAG, "hasInterstitial " + pLocation + ": no ad");
		return false;
	}

	public static void showInterstitial(final String pLocation) { Log.d(TAG, "showInterstitial " + pLocation + ": no ad"); }

	public static void onCreate(final Activity pActivity) { Log.d(TAG, "onCreate"); }

	public static void onStart(final Activity pActivity) { Log.d(TAG, "onStart"); }

	public static void onResume(final Activity pActivity) { Log.d(TAG, "onResume"); }

	public static void onPause(final Activity pActivity) { Log.d(TAG, "onPause"); }

	public static void onStop(final Activity pActivity) { Log.d(TAG, "onStop"); }

	public static void onDestroy(final Activity pActivity) { Log.d(TAG, "onDestroy"); }

	/** No ad is on screen to close, so the back press is not used. */
	public static boolean onBackPressed() {
		Log.d(TAG, "onBackPressed");
		return false;
	}
}
