/*
 * A Runnable that, when run, passes its stored set, ha0 handler and float threshold to q80.g.
 */
package unnamed;

import com.yandex.mobile.ads.impl.ha0;
import com.yandex.mobile.ads.impl.q80;

import java.util.HashSet;
import java.util.Set;

public final class ScheduledSetTask implements Runnable {
    public final Set items;
    public final ha0 handler;
    public final float threshold;

    public ScheduledSetTask(HashSet hashSet, ha0 eventHandler, float threshold) {
        this.items = hashSet;
        this.handler = eventHandler;
        this.threshold = threshold;
    }

    @Override
    public final void run() {
        // The cast back to HashSet holds because the constructor accepts only a HashSet and the
        // field is final.
        q80.g((HashSet) items, handler, threshold);
    }
}
