// Stand-in for Google Play Billing's Purchase (com.android.billingclient.api), which no registry
// serves: only what the app calls. See BillingClient.
package com.android.billingclient.api;

public final class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getOrderId() {
        return "GPA.stand-in." + sku;
    }

    public String getPurchaseToken() {
        return "token." + sku;
    }
}
