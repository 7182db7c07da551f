/*
 * Static helpers over a metadata entry: applyCallback does nothing, and getRawData and
 * toMediaFormat always return null, so callers must handle null.
 */
package unnamed;

import com.monetization.ads.exo.metadata.Metadata$Entry;
import com.yandex.mobile.ads.impl.ah0$a;
import com.yandex.mobile.ads.impl.m00;

public abstract class MetadataEntryUtils {
    public static void applyCallback(Metadata$Entry entry, ah0$a value) {}

    public static byte[] getRawData(Metadata$Entry entry) {
        return null;
    }

    public static m00 toMediaFormat(Metadata$Entry entry) {
        return null;
    }
}
