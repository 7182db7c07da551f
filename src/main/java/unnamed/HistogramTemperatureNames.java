/*
 * Fixed histogram name labels; the provider argument is ignored, so every call returns the same
 * constant.
 */
package unnamed;

import com.yandex.div.storage.histogram.HistogramNameProvider;

public abstract class HistogramTemperatureNames {
    public static String getHotName(HistogramNameProvider histogramNameProvider) {
        return "Hot";
    }

    public static String getColdName(HistogramNameProvider histogramNameProvider) {
        return "Cold";
    }
}
