/*
 * Schedules one of nine static q80 operations on a HashSet and an ha0 as a Runnable; the selector
 * fixed at construction picks the operation each time run() executes. The set is kept in a Set
 * field but cast back to HashSet on every run, which holds because the constructor only accepts a
 * HashSet.
 */
package unnamed;

import com.yandex.mobile.ads.impl.ha0;
import com.yandex.mobile.ads.impl.q80;

import java.util.HashSet;
import java.util.Set;

public final class SetActionRunnable implements Runnable {
    public final int kind;
    public final Set set;
    /**
     * Passed unchanged as the second argument of every q80 call.
     */
    public final ha0 target;

    public SetActionRunnable(HashSet hashSet, ha0 target, int i) {
        this.kind = i;
        this.set = hashSet;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                q80.d((HashSet) this.set, this.target);
                return;
            case 1:
                q80.j((HashSet) this.set, this.target);
                return;
            case 2:
                q80.i((HashSet) this.set, this.target);
                return;
            case 3:
                q80.b((HashSet) this.set, this.target);
                return;
            case 4:
                q80.f((HashSet) this.set, this.target);
                return;
            case 5:
                q80.h((HashSet) this.set, this.target);
                return;
            case 6:
                q80.k((HashSet) this.set, this.target);
                return;
            case 7:
                q80.e((HashSet) this.set, this.target);
                return;
            // Selector 8, and any value outside 0 to 7, runs q80.a.
            default:
                q80.a((HashSet) this.set, this.target);
                return;
        }
    }
}
