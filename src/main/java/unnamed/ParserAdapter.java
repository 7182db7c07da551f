/*
 * Implements ig0 by passing the string and both flags straight to jg0.a and returning its list. A
 * jg0$b thrown there propagates to the caller.
 */
package unnamed;

import com.yandex.mobile.ads.impl.ig0;
import com.yandex.mobile.ads.impl.jg0;
import com.yandex.mobile.ads.impl.jg0$b;

import java.util.List;

public final class ParserAdapter implements ig0 {
    @Override
    public final List a(String str, boolean z, boolean z1) throws jg0$b {
        return jg0.a(str, z, z1);
    }
}
