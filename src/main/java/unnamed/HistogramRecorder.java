/*
 * Forwards a time histogram sample to a HistogramBridge, widening the int bucket count to long, so
 * 50 buckets arrive as 50L. Every other argument passes through unchanged.
 */
package unnamed;

import com.yandex.div.histogram.HistogramBridge;

import java.util.concurrent.TimeUnit;

public abstract class HistogramRecorder {
    public static void recordTimeHistogram(final HistogramBridge histogramBridge, final String name, final long sample, final long min, final long max, final TimeUnit timeUnit, final int bucketCount) {
        histogramBridge.recordTimeHistogram(name, sample, min, max, timeUnit, (long) bucketCount);
    }
}
