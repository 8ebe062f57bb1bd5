/* Stand-in for Google Mobile Ads (see MobileAds): the listener that initialize() calls. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
