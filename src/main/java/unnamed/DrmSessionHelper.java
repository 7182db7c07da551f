/*
 * Static helpers around the DRM classes. defaultReference ignores all three of its arguments and
 * returns the shared g$b.a value. noOp and noOpOther accept a manager and do nothing with it.
 */
package unnamed;

import com.monetization.ads.exo.drm.f$a;
import com.monetization.ads.exo.drm.g$b;
import com.yandex.mobile.ads.impl.m00;

public abstract class DrmSessionHelper {
    public static g$b defaultReference(com.monetization.ads.exo.drm.g manager, f$a dispatcher, m00 metadata) {
        return g$b.a;
    }

    public static void noOp(com.monetization.ads.exo.drm.g manager) {
    }

    public static void noOpOther(com.monetization.ads.exo.drm.g manager) {
    }
}
