/* Stand-in for the AdMob SDK (not the SDK itself): a banner view that never gets an ad; it logs
 * what it is asked.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private AdListener mAdListener;

	public AdView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setAdListener(final AdListener pAdListener) { mAdListener = pAdListener; }

	public void loadAd(final AdRequest pAdRequest) { Log.d("AdMob", "banner loadAd: no ad"); }
}
