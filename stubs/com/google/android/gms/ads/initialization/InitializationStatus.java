/* Stand-in for Google Mobile Ads (see MobileAds): the status that initialize() reports. */
package com.google.android.gms.ads.initialization;

/**
 * An empty class; the SDK's InitializationStatus is an interface.
 */
public final class InitializationStatus {
}
