// Stand-in for Google Play Billing's SkuDetails (com.android.billingclient.api), which no registry
// serves: only what the app calls. See BillingClient.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
