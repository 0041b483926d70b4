/* Stand-in for the MobileCore ad SDK (not the SDK itself): it starts its ad units (reporting each
 * start to the listener) but holds no ad: a stickee never shows and showing an interstitial does
 * nothing. Every call is logged.
 */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
	public enum AD_UNITS { STICKEEZ, INTERSTITIAL }

	public enum AD_UNIT_TRIGGER { DEFAULT }

	public enum EStickeezPosition { MIDDLE_LEFT }

	public enum LOG_TYPE { DEBUG }

	private static final String TAG = "MobileCore";
	private static AdUnitEventListener sAdUnitEventListener;

	public static void setAdUnitEventListener(final AdUnitEventListener pListener) { sAdUnitEventListener = pListener; }

	public static void init(final Activity pActivity, final String pDevHash, final LOG_TYPE pLogType, final AD_UNITS... pAdUnits) {
		Log.d(TAG, "init " + pDevHash);
		for (final AD_UNITS unit : pAdUnits) {
			if (sAdUnitEventListener != null) {
				sAdUnitEventListener.onAdUnitEvent(unit, AdUnitEventListener.EVENT_TYPE.AD_UNIT_INIT_SUCCEEDED);
			}
		}
	}

	public static void loadAdUnit(final AD_UNITS pAdUnit, final AD_UNIT_TRIGGER pTrigger) { Log.d(TAG, "loadAdUnit " + pAdUnit + ": no ad"); }

	public static void showInterstitial(final Activity pActivity, final AD_UNIT_TRIGGER pTrigger, final CallbackResponse pCallback) { Log.d(TAG, "showInterstitial: no ad"); }

	public static void showStickee(final Activity pActivity, final AD_UNIT_TRIGGER pTrigger) { Log.d(TAG, "showStickee: no ad"); }

	public static boolean isStickeeShowing() { return false; }

	public static void setStickeezPosition(final EStickeezPosition pPosition) { Log.d(TAG, "setStickeezPosition " + pPosition); }
}
