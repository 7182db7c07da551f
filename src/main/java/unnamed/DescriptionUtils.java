/*
 * Describes an oq value by its h field, falling back to a.toString() when h is null.
 */
package unnamed;

import com.yandex.mobile.ads.impl.oq;

public abstract class DescriptionUtils {
    public static String describe(oq format) {
        String h = format.h;
        return h != null ? h : format.a.toString();
    }
}
