/* Stand-in for the Google Analytics v3 SDK (not the SDK itself): each hit it would send to the analytics
 * server goes to the log instead.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EasyTracker {
	private static final String TAG = "EasyTracker";
	private static EasyTracker sInstance;

	public static synchronized EasyTracker getInstance(final Context pContext) {
		if (sInstance == null) {
			sInstance = new EasyTracker();
		}
		return sInstance;
	}

	public void activityStart(final Activity pActivity) { Log.d(TAG, "activityStart " + pActivity.getLocalClassName()); }

	public void activityStop(final Activity pActivity) { Log.d(TAG, "activityStop " + pActivity.getLocalClassName()); }

	/**
	 * Logs only; EasyTracker queues the hit for dispatch.
	 */
	public void send(final Map<String, String> pHit) { Log.i(TAG, "hit " + pHit); }
}
