/*
 * Holds the one billing client the whole app shares; it stays null until something assigns it.
 */
package billing

import com.android.billingclient.api.BillingClient

/** The one billing client that the app shares. */
object BillingHolder {
    @JvmField
    var client: BillingClient? = null
}
