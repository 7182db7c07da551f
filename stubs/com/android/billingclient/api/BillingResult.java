// Stand-in for Google Play Billing's BillingResult (com.android.billingclient.api), which no registry
// serves: only what the app calls. See BillingClient.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
