/*
 * Runnable that calls one static mq1 method on the stored mq1 instance, with the method fixed by
 * the kind code at construction.
 */
package unnamed;

import com.yandex.mobile.ads.impl.mq1;

public final class QueuedActionRunnable implements Runnable {
    public final int kind;
    public final mq1 target;

    public QueuedActionRunnable(mq1 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Values 0 to 3 call j, f, i and g; any other value calls h.
        switch (this.kind) {
            case 0:
                mq1.j(this.target);
                return;
            case 1:
                mq1.f(this.target);
                return;
            case 2:
                mq1.i(this.target);
                return;
            case 3:
                mq1.g(this.target);
                return;
            default:
                mq1.h(this.target);
                return;
        }
    }
}
