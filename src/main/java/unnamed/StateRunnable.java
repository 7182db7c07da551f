/*
 * Wraps an xe0 in a Runnable for later execution: kind 0 calls xe0.g, kind 1 calls xe0.d, and any
 * other kind calls xe0.e, each on the stored target.
 */
package unnamed;

import com.yandex.mobile.ads.impl.xe0;

public final class StateRunnable implements Runnable {

    public final int kind;

    public final xe0 target;

    public StateRunnable(xe0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                xe0.g(this.target);
                return;
            case 1:
                xe0.d(this.target);
                return;
            default:
                xe0.e(this.target);
                return;
        }
    }
}
