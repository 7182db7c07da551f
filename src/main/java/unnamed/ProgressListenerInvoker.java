/*
 * Captures a source, an int and a flag and, on invoke, passes them with the delivered u9 to jr.D,
 * jr.V or jr.a0 by mode; any mode other than 0 or 1 picks a0.
 */
package unnamed;

import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9;
import com.yandex.mobile.ads.impl.u9$a;

public final class ProgressListenerInvoker implements jd0$a {
    public final int mode;
    public final u9$a source;
    public final boolean flag;
    public final int number;

    /**
     * Takes the int first and always uses mode 0, while the other constructor takes the int third
     * and lets the caller set the mode.
     */
    public ProgressListenerInvoker(int number, u9$a source, boolean flag) {
        this.mode = 0;
        this.source = source;
        this.number = number;
        this.flag = flag;
    }

    public ProgressListenerInvoker(u9$a source, boolean flag, int number, int mode) {
        this.mode = mode;
        this.source = source;
        this.flag = flag;
        this.number = number;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                jr.D(this.source, this.number, this.flag, (u9) obj);
                return;
            case 1:
                jr.V(this.source, this.number, this.flag, (u9) obj);
                return;
            default:
                jr.a0(this.source, this.number, this.flag, (u9) obj);
                return;
        }
    }
}
