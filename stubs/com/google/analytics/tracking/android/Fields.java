/* Stand-in for the Google Analytics v3 SDK (not the SDK itself): hit field names. */
package com.google.analytics.tracking.android;

public class Fields {
	public static final String SCREEN_NAME = "screenName";
}
