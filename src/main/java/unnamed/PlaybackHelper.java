/*
 * Declares one static hook taking an nd and a pz0; its body is empty.
 */
package unnamed;

import com.yandex.mobile.ads.impl.nd;
import com.yandex.mobile.ads.impl.pz0;

public abstract class PlaybackHelper {
    public static void onEvent(nd source, pz0 value) {
    }
}
