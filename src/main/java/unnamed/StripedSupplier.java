/*
 * A Guava Supplier that returns Striped.a(stripeCount) in mode 0 and Striped.c(stripeCount) in any
 * other mode, calling again on each get rather than caching a result.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedSupplier implements Supplier {
    public final int mode;
    public final int stripeCount;

    public StripedSupplier(int stripes, int method) {
        this.mode = method;
        this.stripeCount = stripes;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return Striped.a(stripeCount);
            default:
                return Striped.c(stripeCount);
        }
    }
}
