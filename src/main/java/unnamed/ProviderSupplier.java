/*
 * Implements qg1's get: type 0 returns ls.c(), and any other type constructs a new es on each
 * call, with nothing cached here.
 */
package unnamed;

import com.yandex.mobile.ads.impl.es;
import com.yandex.mobile.ads.impl.ls;
import com.yandex.mobile.ads.impl.qg1;

public final class ProviderSupplier implements qg1 {
    public final int type;

    public ProviderSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return ls.c();
            default:
                return new es();
        }
    }
}
