/* Stand-in for the AdMob SDK (not the SDK itself): an interstitial that never loads; isLoaded
 * answers false and show does nothing. Calls are logged.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private static final String TAG = "AdMob";
	private String mAdUnitId;
	private AdListener mAdListener;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) { mAdUnitId = pAdUnitId; }

	public void setAdListener(final AdListener pAdListener) { mAdListener = pAdListener; }

	public void loadAd(final AdRequest pAdRequest) { Log.d(TAG, "interstitial loadAd " + mAdUnitId + ": no ad"); }

	/**
	 * Always false; AdMob's is true once loaded.
	 */
	public boolean isLoaded() { return false; }

	public void show() { Log.d(TAG, "interstitial show: no ad"); }
}
