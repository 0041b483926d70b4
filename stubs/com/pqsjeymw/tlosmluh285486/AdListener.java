/* Stand-in for the Airpush ad SDK (not the SDK itself): told of ad events. */
package com.pqsjeymw.tlosmluh285486;

public interface AdListener {
	void noAdListener();
	void onAdCached(AdConfig.AdType pAdType);
	void onAdClickedListener();
	void onAdClosed();
	void onAdError(String pMessage);
	void onAdExpandedListner();
	void onAdLoadedListener();
	void onAdLoadingListener();
	void onAdShowing();
	void onCloseListener();
	void onIntegrationError(String pMessage);
}
