/*
 * Static notification entry points, one per playback event, each taking a listener followed by
 * that event's values such as volume, video size, state codes, errors or metadata. Every body is
 * empty: no method reads its arguments, calls the listener or returns a value, so any call, in any
 * order, leaves all state unchanged.
 */
package unnamed;

import com.monetization.ads.exo.metadata.Metadata;
import com.yandex.mobile.ads.impl.ah0;
import com.yandex.mobile.ads.impl.ft;
import com.yandex.mobile.ads.impl.iz0;
import com.yandex.mobile.ads.impl.kj1;
import com.yandex.mobile.ads.impl.mz0$a;
import com.yandex.mobile.ads.impl.mz0$b;
import com.yandex.mobile.ads.impl.mz0$c;
import com.yandex.mobile.ads.impl.tw;
import com.yandex.mobile.ads.impl.xg0;
import com.yandex.mobile.ads.impl.yq1;
import com.yandex.mobile.ads.impl.zp;

import java.util.List;

public abstract class PlayerListenerNotifier {
    /**
     * A null listener or a null value is accepted without error, since nothing is dereferenced.
     */
    public static void notifyDrmKeys(mz0$b listener, zp value) {}

    public static void notifySeekProcessed(mz0$b listener) {
    }

    public static void notifyFlags(mz0$b listener, mz0$a value) {}
    
    public static void notifyLoadingChanged(mz0$b listener, boolean enabled) {}

    /**
     * Width and height are not checked, so zero or negative sizes are accepted like any other.
     */
    public static void notifyVideoSize(mz0$b listener, int width, int height) {}

    /**
     * The volume is not clamped; NaN or values above 1 are accepted without effect.
     */
    public static void notifyVolume(mz0$b listener, float volume) {}

    public static void notifyPlaybackParameters(mz0$b listener, kj1 value) {

    }

    public static void notifyTrackSelection(mz0$b listener, ah0 value) {}

    public static void notifyTimelineChanged(mz0$b listener, xg0 value, int reason) {

    }

    public static void notifyPlayerStateChanged(mz0$b listener, boolean enabled, int state) {}

    public static void notifyIsPlayingChanged(mz0$b listener, boolean enabled) {}

    public static void notifyRenderedFirstFrame(mz0$b listener) {

    }

    public static void notifyShuffleModeChanged(mz0$b listener, int mode) {

    }

    public static void notifyShuffleEnabled(mz0$b listener, boolean enabled) {

    }

    public static void notifyTracks(mz0$b listener, yq1 value) {

    }

    public static void notifySeekStarted(mz0$b listener) {

    }

    public static void notifyPlayerErrorChanged(mz0$b listener, tw error) {

    }

    public static void notifyFormat(mz0$b listener, ft value) {}

    public static void notifyTrackGroups(mz0$b listener, List list) {

    }

    public static void notifyTimeline(mz0$b listener, iz0 value) {}

    /**
     * The old position comes before the new one, and swapping them still compiles because both
     * have type mz0$c.
     */
    public static void notifyPositionDiscontinuity(mz0$b listener, mz0$c oldPosition, mz0$c newPosition, int reason) {}

    public static void notifyIdle(mz0$b listener) {}

    public static void notifyPlayWhenReady(mz0$b listener, boolean enabled, int reason) {

    }

    public static void notifyPlaybackSuppressed(mz0$b listener, boolean enabled, int reason) {

    }

    public static void notifyPlayerError(mz0$b listener, tw error) {}

    /**
     * Any int state is accepted; no value is rejected or mapped.
     */
    public static void notifyPlaybackState(mz0$b listener, int state) {}

    public static void notifyRepeatModeChanged(mz0$b listener, int mode) {

    }

    public static void notifyMetadata(mz0$b listener, Metadata metadata) {}
}
