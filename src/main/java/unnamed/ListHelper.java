/*
 * applyItems has an empty body, so calling it leaves both the holder and the list unchanged.
 */
package unnamed;

import com.yandex.mobile.ads.impl.nh1;

import java.util.List;

public abstract class ListHelper {
    public static void applyItems(nh1 holder, List items) {
    }
}
