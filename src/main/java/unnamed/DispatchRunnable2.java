/*
 * Runnable that calls one of three static i21 methods with the stored target when run. Actions 0
 * and 1 each pick their own method, and every other action value picks the third.
 */
package unnamed;

import com.yandex.mobile.ads.impl.i21;

public final class DispatchRunnable2 implements Runnable {
    public final int action;
    public final i21 target;

    public DispatchRunnable2(i21 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                i21.h(this.target);
                return;
            case 1:
                i21.d(this.target);
                return;
            default:
                i21.g(this.target);
                return;
        }
    }
}
