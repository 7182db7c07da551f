/*
 * Receives the result of the in-app purchase query that Pribavlatel starts after a successful
 * purchase. A non-OK response or an empty or null list ends the callback. Otherwise it walks the
 * purchases until one's order id equals the owner's skuId, then reads that purchase's token; if no
 * purchase matches, it returns once the iterator runs out.
 */
package com.torbetec.psitest;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Iterator;
import java.util.List;

// Helper class to call in onPurchasesUpdated() upon completing new purchase
class PurchaseQueryListener implements PurchasesResponseListener {
    public final Pribavlatel owner;

    public PurchaseQueryListener(Pribavlatel owner) {
        this.owner = owner;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List list) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }

        if (list != null && !list.isEmpty()) {
            // look for the purchase whose order id matches the sku
            Purchase purchase;
            Iterator it = list.iterator();
            do {
                if (!it.hasNext()) {
                    return;
                }
                purchase = (Purchase) it.next();
            } while (!purchase.getOrderId().equals(Pribavlatel.getSkuId(owner)));
            purchase.getPurchaseToken();
        }
    }
}
