/*
 * Static pass-throughs for the android.media.metrics builders. Some create new builders, and the
 * setters forward exactly one value to PlaybackMetrics.Builder. Setters declared void discard the
 * builder, while setPlayerName and setPlayerVersion return it so the caller can keep chaining.
 * There is no state, so call order matters only in the order the caller applies to the builder
 * itself.
 */
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsBuilderHelper {
    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        // Counts are passed through as int without range checks here.
        builder.setAudioUnderrunCount(count);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int count) {
        builder.setVideoFramesDropped(count);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int count) {
        builder.setVideoFramesPlayed(count);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * Unlike the other event builders, TrackChangeEvent.Builder needs the track type at
     * construction, so this factory takes it as a parameter.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        // Writes a fixed name string and ignores any name the caller might want. The builder
        // returned is the one passed in.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        // Same pattern as setPlayerName: a fixed version string is written and the builder is
        // returned.
        return builder.setPlayerVersion("1.0.1");
    }

    /**
     * The byte count is a long, so values above the int range are kept.
     */
    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytes) {
        builder.setNetworkBytesRead(bytes);
    }

    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long millis) {
        builder.setNetworkTransferDurationMillis(millis);
    }
}
