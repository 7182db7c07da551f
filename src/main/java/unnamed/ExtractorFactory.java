/*
 * Builds dy arrays: either a fresh empty one, or whatever the given hy's a() returns.
 */
package unnamed;

import android.net.Uri;

import com.yandex.mobile.ads.impl.dy;
import com.yandex.mobile.ads.impl.hy;

import java.util.Map;

public abstract class ExtractorFactory {
    public static dy[] emptyExtractors() {
        return new dy[0];
    }

    /**
     * The uri and map arguments are ignored.
     */
    public static dy[] getExtractors(hy extractorFactory, Uri uri, Map map) {
        return extractorFactory.a();
    }
}
