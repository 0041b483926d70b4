/* Stand-in for the Chartboost ad SDK (not the SDK itself). */
package com.chartboost.sdk.Libraries;

public class CBLogging {
	public enum Level { ALL }
}
