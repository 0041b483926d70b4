/* Stand-in for the Airpush ad SDK (not the SDK itself): keeps the SDK's settings. */
package com.pqsjeymw.tlosmluh285486;

import android.util.Log;

public class AdConfig {
	public enum AdType { smartwall }

	static AdListener sAdListener;

	public static void setAppId(final int pAppId) { Log.d("Airpush", "setAppId " + pAppId); }

	public static void setApiKey(final String pApiKey) { Log.d("Airpush", "setApiKey " + pApiKey); }

	public static void setAdListener(final AdListener pAdListener) { sAdListener = pAdListener; }

	public static void setCachingEnabled(final boolean pCachingEnabled) { }

	public static void setPlacementId(final int pPlacementId) { }
}
