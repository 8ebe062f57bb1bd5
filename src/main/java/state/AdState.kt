/*
 * adsHidden is the BillingState.purchased flow itself, so it turns true exactly when that flow
 * does.
 */
package state

import billing.BillingState
import kotlinx.coroutines.flow.StateFlow

/** Whether the banner is shown: the ad is hidden once it has been bought away. */
object AdState {
    @JvmField
    val adsHidden: StateFlow<Boolean> = BillingState.purchased
}
