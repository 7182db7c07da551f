/*
 * Runnable that later applies a stored boolean to a stored target; mode 0 treats the target as
 * md$a, any other mode as a ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

import com.yandex.mobile.ads.impl.md$a;
import com.yandex.mobile.ads.impl.vr1;

public final class DeferredViewAction implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean flag;

    public DeferredViewAction(int i, Object obj, boolean z) {
        this.mode = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                md$a.a((md$a) this.target, this.flag);
                return;
            default:
                // The cast throws ClassCastException when run is called, not at construction, if
                // the target does not match the mode.
                vr1.d((ViewGroup) this.target, this.flag);
                return;
        }
    }
}
