/*
 * Static pass-throughs to Android platform builders. Each method either creates a
 * ContentInfo.Builder or forwards one value to a setter on a builder the caller supplies. A
 * ContentInfo builder can be made fresh from clip data and a source, or copied from an existing
 * ContentInfo, and then adjusted with the setters here. The two PlaybackMetrics methods return the
 * builder that the setter hands back, so calls can be chained. The remaining setters return
 * nothing.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.ClipData;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class BuilderSetterHelper {
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static ContentInfo.Builder copyContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static void setClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    /**
     * The version is a fixed literal rather than a caller value, so every builder passed here
     * reports the same player version.
     */
    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.1");
    }

    /**
     * The player name is likewise a fixed literal, with no way to override it through this helper.
     */
    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static void loadNoLogSessionId() {
        // Reads the platform's "no session" constant into a local and returns nothing, so callers
        // get no value back.
        LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void noOp() {}

    public static void setAuthenticationRequired(Notification.Action.Builder builder, boolean required) {
        builder.setAuthenticationRequired(required);
    }

    public static void setForegroundServiceBehavior(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }

    /**
     * Expedited is always set to true, and there is no companion helper here that clears it.
     */
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
