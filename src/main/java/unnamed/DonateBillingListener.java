/*
 * Adapts two Play Billing callback interfaces to a DonateClient. Both the SKU details response and
 * the purchase acknowledgement response are forwarded, together with the stored client, to static
 * handlers on DonateClient.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.torbetec.psitest.DonateClient;

import java.util.List;

public final class DonateBillingListener implements SkuDetailsResponseListener, AcknowledgePurchaseResponseListener {
   /**
    * Client passed as the first argument to both handlers; one listener instance serves both
    * callbacks.
    */
   public final DonateClient donateClient;

   public DonateBillingListener(DonateClient donateClient) {
      this.donateClient = donateClient;
   }

   @Override
   public final void onAcknowledgePurchaseResponse(BillingResult result) {
      DonateClient.handleAcknowledgeResult(this.donateClient, result);
   }

   @Override
   public final void onSkuDetailsResponse(BillingResult result, List skuDetailsList) {
      DonateClient.handleSkuDetailsResult(this.donateClient, result, skuDetailsList);
   }
}
