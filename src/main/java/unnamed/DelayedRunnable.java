/*
 * Provides a Runnable that carries a timeout and a target and forwards both to one of two static
 * routines. Each constructor fixes kind to match its target type, so the casts in run always line
 * up with the constructor used.
 */
package unnamed;

import com.yandex.mobile.ads.impl.md$a;
import com.yandex.mobile.ads.impl.ty;

import kotlin.jvm.functions.Function0;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final long timeoutInMilliseconds;
    public final Object target;

    /**
     * Sets kind 1, so run passes the timeout and callback to ty.b.
     */
    public DelayedRunnable(long timeoutInMilliseconds, Function0 expiredCallback) {
        this.kind = 1;
        this.timeoutInMilliseconds = timeoutInMilliseconds;
        this.target = expiredCallback;
    }

    @Override
    public final void run() {
        // The kind field is final and set only by the constructors: 0 for an md$a owner and 1 for
        // a Function0 callback.
        switch (this.kind) {
            case 0:
                md$a.h((md$a) this.target, this.timeoutInMilliseconds);
                return;
            default:
                ty.b(this.timeoutInMilliseconds, (Function0) this.target);
                return;
        }
    }

    /**
     * Sets kind 0, so run calls md$a.h with this owner and the timeout.
     */
    public DelayedRunnable(md$a owner, long timeoutInMilliseconds) {
        this.kind = 0;
        this.target = owner;
        this.timeoutInMilliseconds = timeoutInMilliseconds;
    }
}
