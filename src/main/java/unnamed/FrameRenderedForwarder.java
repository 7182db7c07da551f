/*
 * Forwards MediaCodec frame-rendered events to sg1.a, together with a stored sg1 owner and an
 * ag0$c listener. Both are fixed at construction.
 */
package unnamed;

import android.media.MediaCodec;

import com.yandex.mobile.ads.impl.ag0$c;
import com.yandex.mobile.ads.impl.sg1;

public final class FrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    public final sg1 owner;
    public final ag0$c listener;

    public FrameRenderedForwarder(sg1 owner, ag0$c listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        // The presentation time in microseconds and the system nano time are passed on unchanged.
        sg1.a(this.owner, this.listener, mediaCodec, presentationTimeUs, nanoTime);
    }
}
