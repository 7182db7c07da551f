/*
 * Defers one of three static calls on a stored ca0 target until run; mode 0 calls c, mode 1 calls
 * e and any other mode calls d.
 */
package unnamed;

import com.yandex.mobile.ads.impl.ca0;

public final class TargetActionRunnable implements Runnable {
    public final int mode;
    public final ca0 target;

    public TargetActionRunnable(ca0 target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ca0.c(this.target);
                return;
            case 1:
                ca0.e(this.target);
                return;
            default:
                ca0.d(this.target);
                return;
        }
    }
}
