/*
 * Runnable that passes its stored pe target to one static pe method picked by type: h for 0, g for
 * 1, and d for every other value.
 */
package unnamed;

import com.yandex.mobile.ads.impl.pe;

public final class PeRunnable implements Runnable {

    public final int type;

    public final pe target;

    /**
     * The argument order is target first and then type, which differs from the field order.
     */
    public PeRunnable(pe target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                pe.h(this.target);
                return;
            case 1:
                pe.g(this.target);
                return;
            default:
                pe.d(this.target);
                return;
        }
    }
}
