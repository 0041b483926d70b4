/* Stand-in for the Airpush ad SDK (not the SDK itself): it has no ad, and says so to the listener. */
package com.pqsjeymw.tlosmluh285486;

import android.app.Activity;
import android.util.Log;

public class Main {
	public Main(final Activity pActivity) {
		Log.d("Airpush", "Main created");
	}

	public void startInterstitialAd(final AdConfig.AdType pAdType) {
		Log.d("Airpush", "startInterstitialAd " + pAdType + ": no ad");
		if (AdConfig.sAdListener != null) {
			AdConfig.sAdListener.noAdListener();
		}
	}
}
