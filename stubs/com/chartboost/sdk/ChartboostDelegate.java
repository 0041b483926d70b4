/* Stand-in for the Chartboost ad SDK (not the SDK itself): the SDK's callbacks, all empty by default. */
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

/**
 * Callbacks that a subclass overrides as needed: each should method answers true, and each did or
 * will method does nothing.
 */
public abstract class ChartboostDelegate {
	public boolean shouldRequestInterstitial(final String pLocation) { return true; }
	public boolean shouldDisplayInterstitial(final String pLocation) { return true; }
	public void didCacheInterstitial(final String pLocation) { }
	public void didFailToLoadInterstitial(final String pLocation, final CBError.CBImpressionError pError) { }
	public void didDismissInterstitial(final String pLocation) { }
	public void didCloseInterstitial(final String pLocation) { }
	public void didClickInterstitial(final String pLocation) { }
	public void didDisplayInterstitial(final String pLocation) { }
	public boolean shouldRequestMoreApps(final String pLocation) { return true; }
	public boolean shouldDisplayMoreApps(final String pLocation) { return true; }
	public void didFailToLoadMoreApps(final String pLocation, final CBError.CBImpressionError pError) { }
	public void didCacheMoreApps(final String pLocation) { }
	public void didDismissMoreApps(final String pLocation) { }
	public void didCloseMoreApps(final String pLocation) { }
	public void didClickMoreApps(final String pLocation) { }
	public void didDisplayMoreApps(final String pLocation) { }
	public void didFailToRecordClick(final String pUri, final CBError.CBClickError pError) { }
	public boolean shouldDisplayRewardedVideo(final String pLocation) { return true; }
	public void didCacheRewardedVideo(final String pLocation) { }
	public void didFailToLoadRewardedVideo(final String pLocation, final CBError.CBImpressionError pError) { }
	public void didDismissRewardedVideo(final String pLocation) { }
	public void didCloseRewardedVideo(final String pLocation) { }
	public void didClickRewardedVideo(final String pLocation) { }
	public void didCompleteRewardedVideo(final String pLocation, final int pReward) { }
	public void didDisplayRewardedVideo(final String pLocation) { }
	public void willDisplayVideo(final String pLocation) { }
}
