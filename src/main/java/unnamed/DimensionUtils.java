/*
 * Static helpers that turn pixel values back into dip or sp and that create new builders for the
 * platform's ad-data and custom-audience request types. There is no state, and each method passes
 * straight through to one platform call.
 */
package unnamed;

import android.adservices.common.AdData;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class DimensionUtils {
    /* Unit 1 is dip. */
    public static float pixelsToDip(float pixels, DisplayMetrics metrics) {
        // deriveDimension reverses applyDimension. For dip it divides the pixel count by the
        // metrics' density, so 30 px at density 2.0 gives 15 dip.
        return TypedValue.deriveDimension(1, pixels, metrics);
    }

    /* Unit 2 is sp. */
    public static float pixelsToSp(float pixels, DisplayMetrics metrics) {
        return TypedValue.deriveDimension(2, pixels, metrics);
    }

    /**
     * Each factory below returns a new, empty builder, so callers never share builder state
     * through these methods.
     */
    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder newJoinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static LeaveCustomAudienceRequest.Builder newLeaveCustomAudienceRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
