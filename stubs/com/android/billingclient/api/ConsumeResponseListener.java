// Stand-in for Google Play Billing's ConsumeResponseListener (com.android.billingclient.api), which no registry
// serves: only what the app calls. See BillingClient.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
