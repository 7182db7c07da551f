// Stand-in for Google Play Billing's BillingClientStateListener (com.android.billingclient.api), which no registry
// serves: only what the app calls. See BillingClient.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
