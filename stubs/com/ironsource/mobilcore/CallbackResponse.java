/* Stand-in for the MobileCore ad SDK (not the SDK itself): told when a shown ad ends. */
package com.ironsource.mobilcore;

public interface CallbackResponse {
}
