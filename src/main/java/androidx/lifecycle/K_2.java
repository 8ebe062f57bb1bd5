/*
 * Reacts to the billing client's setup result, and for kind 19 only, reloads what the user already
 * owns once the connection succeeds. It reads the shared client from BillingHolder and asks for
 * owned purchases of both product types. Each successful answer goes to PurchasesListener, and
 * PurchaseAction is then asked to load product details. The static m turns a stored name back into
 * an AlertMode constant.
 */
package androidx.lifecycle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import app.reminder.scheduler.AlertMode;
import billing.BillingHolder;
import listeners.PurchasesListener;
import purchase.PurchaseAction;

/**
 * The app's R8-merged class: {@code kind} picks the behaviour. Kind 19 is the billing client's
 * connection listener, which reads the purchases already made (the ad's removal is a yearly
 * subscription) and the subscription's details once the client is connected. Kind 24
 * is the database's type converters ({@link #m(String)}), kept as ChktDatabase.cache.
 */
public final class K_2 implements BillingClientStateListener {
    public final int kind;

    public K_2(int kind) {
        this.kind = kind;
    }

    /** The Room converter of `reminders.alertMode`, stored by name. */
    public static AlertMode m(String name) {
        // Enum.valueOf throws for a name that matches no constant, so a stored value must be an
        // exact constant name.
        return AlertMode.valueOf(name);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        BillingClient client = BillingHolder.client;
        // Any other kind, a client not yet stored in BillingHolder, or a failed setup returns here
        // without querying anything.
        if (kind != 19 || client == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        // One asynchronous query is made per product type, and each answer reaches handlePurchases
        // on its own. A non-OK answer is dropped without a retry.
        for (String type : new String[]{BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS}) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(type).build();
            client.queryPurchasesAsync(params, (queryResult, purchases) -> {
                if (queryResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    PurchasesListener.handlePurchases(purchases);
                }
            });
        }
        // Started as soon as both queries are issued, without waiting for their callbacks.
        PurchaseAction.loadProductDetails(client);
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
