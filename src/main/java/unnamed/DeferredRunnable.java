/*
 * Wraps one of three static g21 actions as a Runnable, capturing the owner at construction. A
 * later run passes it to g21.d for kind 0, g21.f for kind 1 and g21.g for any other kind.
 */
package unnamed;

import com.yandex.mobile.ads.impl.g21;

public final class DeferredRunnable implements Runnable {
    // Selects which g21 action run performs.
    public final int kind;
    public final g21 owner;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                g21.d(this.owner);
                return;
            }
            case 1: {
                g21.f(this.owner);
                return;
            }
            default: {
                g21.g(this.owner);
                return;
            }
        }
    }

    public DeferredRunnable(final g21 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
