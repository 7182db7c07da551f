// Stand-in for Google Play Billing's BillingClient (com.android.billingclient.api), which no
// registry serves: only the members the app calls. It answers unpaid: the connection succeeds,
// each asked product is listed, nothing is owned, and the purchase flow grants nothing (its
// listener gets USER_CANCELED, as when the buyer leaves without paying). As the real client does,
// it posts every callback on the main looper, and each response code follows its state (not
// connected -> SERVICE_DISCONNECTED).
// TEST ONLY: grantForTest(context, sku) makes this application's store answer paid for sku:
// queries report the purchase and the purchase flow delivers it to onPurchasesUpdated. A grant
// lasts while the Application lasts (under Robolectric, one test). The app never calls it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {
    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    private static Context grantsOwner;
    private static final Set<String> grants = new HashSet<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** TEST ONLY: from now on the store of context's application holds a paid purchase of sku. */
    public static void grantForTest(Context context, String sku) {
        grants(context).add(sku);
    }

    private static Set<String> grants(Context context) {
        Context app = context.getApplicationContext();
        if (app != grantsOwner) {
            grants.clear();
            grantsOwner = app;
        }
        return grants;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            // Records nothing in this stub, while the real builder needs this call before build.
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // Nothing is checked here; the real build throws when no listener is set.
            return new BillingClient(context, listener);
        }
    }

    public boolean isReady() {
        return connected;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            connected = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    /** Lists every asked product; none when not connected. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = null;
        if (connected) {
            details = new ArrayList<>();
            for (String sku : params.skus) {
                details.add(new SkuDetails(sku));
            }
        }
        BillingResult result = result();
        List<SkuDetails> list = details;
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(result, list));
    }

    /** Opens no payment sheet: the listener gets the granted purchase, else USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails.getSku();
        boolean paid = connected && grants(context).contains(sku);
        BillingResult flowResult = paid ? new BillingResult(BillingResponseCode.OK)
                : connected ? new BillingResult(BillingResponseCode.USER_CANCELED) : result();
        List<Purchase> purchases = paid ? Collections.singletonList(new Purchase(sku)) : null;
        mainHandler.post(() -> listener.onPurchasesUpdated(flowResult, purchases));
        return result();
    }

    /** Reports the granted purchases; none when not connected. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        if (connected && SkuType.INAPP.equals(params.productType)) {
            for (String sku : grants(context)) {
                purchases.add(new Purchase(sku));
            }
        }
        BillingResult result = result();
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result, purchases));
    }

    private BillingResult result() {
        return new BillingResult(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }
}
