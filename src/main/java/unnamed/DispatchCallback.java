/*
 * Callback that holds a listener, an nd0 and a zg0. When invoked with a u9 target, it passes all
 * four to one of three static jr methods picked by mode.
 */
package unnamed;

import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.nd0;
import com.yandex.mobile.ads.impl.u9;
import com.yandex.mobile.ads.impl.u9$a;
import com.yandex.mobile.ads.impl.zg0;

public final class DispatchCallback implements jd0$a {
    private final int mode;

    private final u9$a listener;

    private final nd0 params;

    private final zg0 config;

    public DispatchCallback(u9$a listener, nd0 params, zg0 config, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.params = params;
        this.config = config;
    }

    @Override
    public final void invoke(Object target) {
        // Modes 0 and 1 each pick their own method, and any other value, such as 2 or -1, takes
        // the default. The target must be a u9 or the cast throws.
        switch (this.mode) {
        case 0:
            jr.H(this.listener, this.params, this.config, (u9) target);
            return;
        case 1:
            jr.d(this.listener, this.params, this.config, (u9) target);
            return;
        default:
            jr.m(this.listener, this.params, this.config, (u9) target);
        }
    }
}
