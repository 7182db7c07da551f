/*
 * Provides a Runnable that passes an md$a owner and an Exception to one of two static md$a
 * routines, chosen by kind.
 */
package unnamed;

import com.yandex.mobile.ads.impl.md$a;

public final class ExceptionRunnable implements Runnable {
    public final int kind;
    public final md$a owner;
    public final Exception error;

    public ExceptionRunnable(md$a owner, Exception error, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        // Kind 0 calls md$a.i, and any other kind calls md$a.f.
        switch (this.kind) {
            case 0:
                md$a.i(this.owner, this.error);
                return;
            default:
                md$a.f(this.owner, this.error);
                return;
        }
    }
}
