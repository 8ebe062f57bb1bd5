/*
 * Starts the purchase of the subscription that removes the ad. loadProductDetails queries the
 * store and keeps the matching product in the shared productDetails. invoke then builds
 * billing-flow params from that product and its first offer and launches the purchase sheet.
 * invoke does nothing while that query has not answered, while no billing client is set, without
 * an activity, or when the product has no subscription offers.
 */
package purchase

import android.app.Activity
import billing.BillingHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * "Remove the ad" (kind 1, the settings button): opens the store's purchase sheet for the yearly
 * subscription in [productDetails], on [activity]. Only the store's answer, through
 * PurchasesListener, marks the ad as paid for; this changes nothing by itself.
 */
class PurchaseAction(private val activity: Activity?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Each missing piece ends the call without any message, so the button simply has no
        // effect.
        val details = productDetails ?: return
        val client = BillingHolder.client ?: return
        val host = activity ?: return
        // The first offer's token decides what is bought; launching a subscription purchase
        // requires an offer token.
        val offer = details.subscriptionOfferDetails?.firstOrNull() ?: return
        val product = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(offer.offerToken)
            .build()
        client.launchBillingFlow(host, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product)).build())
    }

    companion object {
        /** The store's id of the subscription that removes the ad. */
        const val PRODUCT_ID = "remove_ad"

        /** The subscription as the store describes it (its price), once [loadProductDetails] has heard back. */
        @JvmField
        @Volatile
        var productDetails: ProductDetails? = null

        /** Asks the store for the subscription's details; called once the billing client is connected. */
        @JvmStatic
        fun loadProductDetails(client: BillingClient) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_ID)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            // Only an OK answer touches the field: a failed query keeps whatever was loaded
            // before, and an OK answer without the product sets the field to null.
            client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { result, list ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    productDetails = list.firstOrNull { it.productId == PRODUCT_ID }
                }
            }
        }
    }
}
