/*
 * Callback that holds a listener and an exception. On invoke it passes both, plus the u9 target,
 * to one of four static jr methods picked by mode.
 */
package unnamed;

import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9;
import com.yandex.mobile.ads.impl.u9$a;

public final class FailureCallback implements jd0$a {
    private final int mode;

    private final u9$a listener;

    private final Exception exception;

    public FailureCallback(u9$a listener, Exception exception, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object target) {
        // Modes 0, 1 and 2 each pick a method; anything else, such as 3 or -1, goes to X.
        switch (this.mode) {
            case 0:
                jr.x(this.listener, this.exception, (u9) target);
                return;
            case 1:
                jr.f(this.listener, this.exception, (u9) target);
                return;
            case 2:
                jr.t(this.listener, this.exception, (u9) target);
                return;
            default:
                jr.X(this.listener, this.exception, (u9) target);
        }
    }
}
