/* Stand-in for the AdMob SDK (not the SDK itself): ad event callbacks, empty by default. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdOpened() { }

	public void onAdClosed() { }
}
