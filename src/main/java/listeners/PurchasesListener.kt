/*
 * Passes the store's purchase updates to handlePurchases, but only for kind 10 and an OK response.
 * handlePurchases sets BillingState's flag to true for each completed purchase and acknowledges
 * unacknowledged ones through BillingHolder's client.
 */
package listeners

import billing.BillingHolder
import billing.BillingState
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * R8 merged several listeners into this class; [kind] picks one. Kind 10 takes the purchases the
 * store reports: a bought one is acknowledged and hides the ad.
 */
class PurchasesListener(private val kind: Int) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Any other kind or response, such as a cancel, is ignored, and a null list counts as
        // empty.
        if (kind == 10 && result.responseCode == BillingClient.BillingResponseCode.OK) {
            handlePurchases(purchases.orEmpty())
        }
    }

    companion object {
        @JvmStatic
        fun handlePurchases(purchases: List<Purchase>) {
            for (purchase in purchases) {
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
                BillingState.purchased.value = true
                if (!purchase.isAcknowledged) {
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    // Nothing is sent while no client is held, and the result of the
                    // acknowledgement is not looked at.
                    BillingHolder.client?.acknowledgePurchase(params) { }
                }
            }
        }
    }
}
