/*
 * A Runnable that calls ga1.d with its owner and listener when kind is 0, and ga1.c with them for
 * any other kind.
 */
package unnamed;

import com.yandex.mobile.ads.impl.ga1;

public final class ListenerTask implements Runnable {
    public final int kind;
    public final ga1 owner;
    public final ga1.a listener;

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ga1.c(this.owner, this.listener);
                return;
            }
            // The empty case 0 falls through to the call after the switch.
            case 0: 
        }
        ga1.d(this.owner, this.listener);
    }

    public ListenerTask(ga1 owner, ga1.a listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }
}
