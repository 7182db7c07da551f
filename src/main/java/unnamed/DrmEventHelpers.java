/*
 * Declares six static hooks named for DRM key and session events; each takes the f target, an int
 * index and a jh0$b descriptor, with onDrmKeysRestored adding an int and onDrmKeysError adding the
 * Exception. Each body is empty, so a call returns at once.
 */
package unnamed;

import com.yandex.mobile.ads.impl.jh0$b;

public abstract class DrmEventHelpers {
    public static void onDrmKeysLoaded(com.monetization.ads.exo.drm.f target, int index, jh0$b descriptor) {
    }

    public static void onDrmKeysRestored(com.monetization.ads.exo.drm.f target, int index, jh0$b descriptor, int value) {
    }

    public static void onDrmKeysError(com.monetization.ads.exo.drm.f target, int index, jh0$b descriptor, Exception exception) {
    }

    public static void onDrmKeysRemoved(com.monetization.ads.exo.drm.f target, int index, jh0$b descriptor) {
    }

    public static void onDrmSessionAcquired(com.monetization.ads.exo.drm.f target, int index, jh0$b descriptor) {
    }

    public static void onDrmSessionReleased(com.monetization.ads.exo.drm.f target, int index, jh0$b descriptor) {
    }
}
