/* Stand-in for the Google Analytics v3 SDK (not the SDK itself): builds the fields of a hit. */
package com.google.analytics.tracking.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapBuilder {
	private final Map<String, String> mMap = new LinkedHashMap<String, String>();

	public static MapBuilder createAppView() {
		return new MapBuilder().set("hitType", "appview");
	}

	public static MapBuilder createEvent(final String pCategory, final String pAction, final String pLabel, final Long pValue) {
		return new MapBuilder().set("hitType", "event").set("category", pCategory).set("action", pAction).set("label", pLabel)
				.set("value", pValue == null ? null : pValue.toString());
	}

	public MapBuilder set(final String pKey, final String pValue) {
		mMap.put(pKey, pValue);
		return this;
	}

	public Map<String, String> build() { return new LinkedHashMap<String, String>(mMap); }
}
