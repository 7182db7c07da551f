/*
 * Runnable that, when run, hands its captured md$a and xq to one of two static md$a methods chosen
 * by mode.
 */
package unnamed;

import com.yandex.mobile.ads.impl.md$a;
import com.yandex.mobile.ads.impl.xq;

public final class DispatchRunnable3 implements Runnable {
    private final int mode;

    private final md$a dispatcher;

    private final xq event;

    public DispatchRunnable3(md$a dispatcher, xq event, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public final void run() {
        // Only mode 0 selects e; every other value, including negatives, selects c.
        switch (this.mode) {
            case 0:
                md$a.e(this.dispatcher, this.event);
                return;
            default:
                md$a.c(this.dispatcher, this.event);
        }
    }
}
