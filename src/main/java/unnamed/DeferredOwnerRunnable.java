/*
 * Defers one of two static calls on a stored owner and item until run is invoked, for example by a
 * handler or executor; mode 0 selects f and any other mode selects g.
 */
package unnamed;

import com.yandex.mobile.ads.impl.uq1$a;
import com.yandex.mobile.ads.impl.xq;

public final class DeferredOwnerRunnable implements Runnable {
    public final int mode;
    public final uq1$a owner;
    public final xq item;

    public DeferredOwnerRunnable(uq1$a owner, xq item, int i) {
        this.mode = i;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                uq1$a.f(this.owner, this.item);
                return;
            default:
                uq1$a.g(this.owner, this.item);
                return;
        }
    }
}
