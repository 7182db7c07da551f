/*
 * Wraps an na1 in a Runnable so it can run later: kind 0 calls na1.i and any other kind calls
 * na1$b.b, both on the same stored target.
 */
package unnamed;

import com.yandex.mobile.ads.impl.na1;
import com.yandex.mobile.ads.impl.na1$b;

public final class DeferredTask implements Runnable {

    public final int kind;

    public final na1 target;

    public DeferredTask(na1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                na1.i(this.target);
                return;
            default:
                na1$b.b(this.target);
                return;
        }
    }
}
