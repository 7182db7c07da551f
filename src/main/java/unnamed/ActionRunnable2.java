/*
 * Wraps one of two static pf actions as a Runnable. The owner and request are fixed at
 * construction and passed to pf.f when kind is 0.
 */
package unnamed;

import com.yandex.mobile.ads.impl.pf;
import com.yandex.mobile.ads.impl.sk1;

public final class ActionRunnable2 implements Runnable {
    // Selects which pf action run performs.
    public final int kind;
    public final pf owner;
    public final sk1 request;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                pf.f(this.owner, this.request);
                return;
            }
            // Any kind other than 0, negatives included, reaches pf.g.
            default: {
                pf.g(this.owner, this.request);
                return;
            }
        }
    }

    public ActionRunnable2(final pf owner, final sk1 request, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }
}
