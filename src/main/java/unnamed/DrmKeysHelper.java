/*
 * Holds a single static keys-loaded hook with an empty body, so calling it has no effect.
 */
package unnamed;

import com.yandex.mobile.ads.impl.pz0;

public abstract class DrmKeysHelper {

    public static void onKeysLoaded(com.monetization.ads.exo.drm.m drmSession, byte[] bytes, pz0 responseInfo) {
    }
}
