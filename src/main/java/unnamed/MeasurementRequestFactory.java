/*
 * Static factories for the platform ad services measurement builders. Each returns a new builder
 * that the caller configures and then builds.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

import java.util.List;

public abstract class MeasurementRequestFactory {
    public static void noOp() {
    }

    public static void noOpForSource() {
    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static WebSourceParams.Builder newWebSourceParamsBuilder(final Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * The list holds WebSourceParams and the uri is the top origin, matching the framework
     * builder's argument order.
     */
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationBuilder(final List list, final Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(final Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    public static void noOpForTrigger() {
    }
}
