/*
 * Three static methods that take a kx object and have empty bodies, so calling them has no effect.
 */
package unnamed;

import com.yandex.mobile.ads.impl.kx;

public abstract class KxCallbackHelper {
    public static void handleKxFlag(kx target, boolean z) {
    }

    public static void handleKxStart(kx target) {
    }

    public static void handleKxEnd(kx target) {
    }
}
