/* Stand-in for the MobileCore ad SDK (not the SDK itself): told of ad unit events. */
package com.ironsource.mobilcore;

public abstract class AdUnitEventListener {
	public enum EVENT_TYPE { AD_UNIT_INIT_SUCCEEDED, AD_UNIT_INIT_FAILED, AD_UNIT_DISMISSED }

	public abstract void onAdUnitEvent(MobileCore.AD_UNITS pAdUnit, EVENT_TYPE pEventType, MobileCore.AD_UNIT_TRIGGER... pTrigger);
}
