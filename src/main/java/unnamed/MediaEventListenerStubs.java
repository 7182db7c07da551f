/*
 * Empty static default handlers for media loading, download, DRM, decoder and player-state events
 * on a listener. None of them reads its arguments or changes any state, so calling any of them has
 * no effect. A listener that needs to react must supply its own code rather than rely on these.
 */
package unnamed;

import com.yandex.mobile.ads.impl.br;
import com.yandex.mobile.ads.impl.m00;
import com.yandex.mobile.ads.impl.xq;

public abstract class MediaEventListenerStubs {

    public static void onDownloadChanged(com.yandex.mobile.ads.impl.md listener, int i, long l, long l1) {
    }

    public static void onBytesDownloaded(com.yandex.mobile.ads.impl.md listener, long l) {
    }

    public static void onLoadStarted(com.yandex.mobile.ads.impl.md listener, m00 adMetadata, br eventParams) {
    }

    public static void onLoadError(com.yandex.mobile.ads.impl.md listener, Exception exc) {
    }

    public static void onDrmSessionAcquired(com.yandex.mobile.ads.impl.md listener, xq adEvent) {
    }

    public static void onDrmError(com.yandex.mobile.ads.impl.md listener, Exception exc) {
    }

    public static void onDecoderNameChanged(com.yandex.mobile.ads.impl.md listener, String str) {
    }

    public static void onDecoderInitialized(com.yandex.mobile.ads.impl.md listener, String str, long l, long l1) {
    }

    public static void onUpstreamDiscarded(com.yandex.mobile.ads.impl.md listener, xq adEvent) {
    }

    public static void onPlayerStateChanged(com.yandex.mobile.ads.impl.md listener, boolean z) {
    }
}
