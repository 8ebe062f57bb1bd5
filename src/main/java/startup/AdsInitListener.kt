/*
 * Logs one info line under the tag AdsInitListener when Mobile Ads reports that initialization has
 * completed, whatever status it reports.
 */
package startup

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Told when Mobile Ads has started; it only logs that. */
class AdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.i("AdsInitListener", "Mobile Ads started")
    }
}
