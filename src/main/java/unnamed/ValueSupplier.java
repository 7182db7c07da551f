/*
 * Supplier that returns ad$a.c(value) for mode 0 and ad$a.d(value) for any other mode, calling
 * again on every get.
 */
package unnamed;

import com.yandex.mobile.ads.impl.ad$a;
import com.yandex.mobile.ads.impl.qg1;

public final class ValueSupplier implements qg1 {
    private final int mode;

    private final int value;

    public ValueSupplier(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return ad$a.c(this.value);
            default:
                return ad$a.d(this.value);
        }
    }
}
