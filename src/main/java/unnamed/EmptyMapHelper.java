/*
 * Ignores its argument and always returns the immutable shared empty map.
 */
package unnamed;

import com.yandex.mobile.ads.impl.kq;

import java.util.Collections;
import java.util.Map;

public abstract class EmptyMapHelper {
    public static Map emptyMap(kq value) {
        return Collections.emptyMap();
    }
}
