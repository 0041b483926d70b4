/* Stand-in for the Chartboost ad SDK (not the SDK itself): error kinds the delegate may be told of. */
package com.chartboost.sdk.Model;

public class CBError {
	public enum CBImpressionError { NO_AD_FOUND }

	public enum CBClickError { URI_INVALID }
}
