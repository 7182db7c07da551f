/*
 * Thin static wrappers for configuring content-URI triggers on a JobInfo.Builder, plus helpers
 * that return the UTC time zone and a spliterator over a collection.
 */
package unnamed;

import android.app.job.JobInfo;
import android.icu.util.TimeZone;
import android.net.Uri;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class JobInfoHelper {
    public static void setMaxDelay(JobInfo.Builder builder, long j) {
        // Both this and the update delay are in milliseconds, as the platform builder defines
        // them.
        builder.setTriggerContentMaxDelay(j);
    }

    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int i) {
        // The int is the flags value for the trigger URI.
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static TimeZone defaultTimeZone() {
        // Returns the fixed UTC zone, not the device's zone.
        return TimeZone.getTimeZone("UTC");
    }

    // 1296 = ORDERED | NONNULL | IMMUTABLE characteristics
    public static Spliterator spliteratorOf(Collection collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static void noOp() {
    }

    public static void setUpdateDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentUpdateDelay(j);
    }

    public static void addTriggerUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }
}
