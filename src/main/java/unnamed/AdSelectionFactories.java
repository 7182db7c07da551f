/*
 * Static helpers that create a fresh AdSelectionConfig builder and a ReportImpressionRequest
 * pairing a selection id with its config.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdSelectionFactories {
    public static AdSelectionConfig.Builder createAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static ReportImpressionRequest newReportImpressionRequest(long adSelectionId, AdSelectionConfig config) {
        return new ReportImpressionRequest(adSelectionId, config);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noOp() {}
}
