/*
 * Runs one of three static e21 methods on a stored target, picked by kind: 0 calls e, 1 calls f,
 * and any other value calls d.
 */
package unnamed;

import com.yandex.mobile.ads.impl.e21;

public final class AdsTaskRunnable implements Runnable {
    public final int kind;
    public final e21 target;

    public AdsTaskRunnable(e21 task, int i) {
        this.kind = i;
        this.target = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                e21.e(this.target);
                break;
            case 1:
                e21.f(this.target);
                break;
            default:
                e21.d(this.target);
                break;
        }
    }
}
