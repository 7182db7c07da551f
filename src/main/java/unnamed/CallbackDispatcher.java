/*
 * Implements the single-method callback p4$a by forwarding to one of two static r4 methods, chosen
 * by mode, with the stored r4 and ha0 instances as arguments.
 */
package unnamed;

import com.yandex.mobile.ads.impl.ha0;
import com.yandex.mobile.ads.impl.p4$a;
import com.yandex.mobile.ads.impl.r4;

public final class CallbackDispatcher implements p4$a {
    public final int mode;
    public final r4 owner;
    public final ha0 callback;

    public CallbackDispatcher(r4 adBlockerDetector, ha0 eventHandler, int method) {
        this.mode = method;
        this.owner = adBlockerDetector;
        this.callback = eventHandler;
    }

    @Override
    public final void a() {
        // Mode 0 calls r4.d; any other mode, including negative values, calls r4.c.
        switch (mode) {
            case 0:
                r4.d(owner, callback);
                return;
            default:
                r4.c(owner, callback);
                return;
        }
    }
}
