/*
 * Declares one static hook taking an e41 and two scale floats; its body is empty.
 */
package unnamed;

import com.yandex.mobile.ads.impl.e41;

public abstract class ViewScaleHelper {
    public static void applyScale(e41 target, float scaleX, float scaleY) {
    }
}
