/*
 * Stand-in for Google Mobile Ads, which no registry here serves: the members the app calls, doing
 * nothing with any ad network. Not the real SDK.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Reports at once that no ad adapter was started. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once, synchronously, with an empty status; the SDK initializes
        // asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
