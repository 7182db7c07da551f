/*
 * Wraps single media and text-layout platform calls: playback parameters, non-blocking audio
 * writes, a DRM key request query, StaticLayout builder settings and clearing a view's foreground.
 * Each method is stateless, and most call straight through.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.MediaDrm;
import android.media.PlaybackParams;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;

import java.nio.ByteBuffer;

public abstract class PlatformMediaHelper {
    public static final PlaybackParams setFailAudioFallbackMode(PlaybackParams playbackParams) {
        // Mode 2 is AUDIO_FALLBACK_MODE_FAIL, and the same PlaybackParams object is returned so
        // calls can be chained.
        return playbackParams.setAudioFallbackMode(2);
    }

    public static final void applyHyphenationFrequency(StaticLayout.Builder builder, int i) {
        builder.setHyphenationFrequency(i);
    }

    public static final int writeAudio(AudioTrack audioTrack, ByteBuffer byteBuffer, int size, long timestamp) {
        // Mode 1 is WRITE_NON_BLOCKING, so the call may write fewer than size bytes and returns
        // the count written, or a negative error code.
        return audioTrack.write(byteBuffer, size, 1, timestamp);
    }

    public static PlaybackParams createPlaybackParams() {
        return new PlaybackParams();
    }

    public static final void queryRequestType(MediaDrm.KeyRequest keyRequest) {
        keyRequest.getRequestType();
    }

    public static final void applyLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        // spacingAdd is added to each line's height and spacingMult multiplies it, in that
        // argument order.
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    public static final void applyMaxLines(StaticLayout.Builder builder, int maxLines) {
        // Lines beyond maxLines are cut, and the ellipsize setting controls how that cut is
        // marked.
        builder.setMaxLines(maxLines);
    }

    public static final void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static final void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static final void applyIncludePad(StaticLayout.Builder builder, boolean includePad) {
        // true keeps the font's extra top and bottom padding in the layout height.
        builder.setIncludePad(includePad);
    }

    public static final void clearForeground(View view) {
        // null removes any foreground drawable from the view.
        view.setForeground(null);
    }
}
