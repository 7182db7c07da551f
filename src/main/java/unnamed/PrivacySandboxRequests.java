/*
 * Creates builders for Android Privacy Sandbox requests: one for registering a web trigger from
 * its parameter list and destination Uri, and one for requesting topics. The file also holds an
 * empty static method.
 */
package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;

import java.util.List;

public abstract class PrivacySandboxRequests {
   public static WebTriggerRegistrationRequest.Builder createWebTriggerRequestBuilder(List triggerParams, Uri destination) {
      return new WebTriggerRegistrationRequest.Builder(triggerParams, destination);
   }

   public static GetTopicsRequest.Builder createTopicsRequestBuilder() {
      return new GetTopicsRequest.Builder();
   }

   public static void doNothing() {
   }
}
