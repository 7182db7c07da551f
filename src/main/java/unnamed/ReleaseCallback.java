/*
 * Carries an event, an int and two longs to a listener: invoke() casts the listener to u9 and
 * passes all five values to a jr static method. Kind 0 calls jr.y and any other kind calls jr.e0,
 * with the arguments in the same order.
 */
package unnamed;

import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9;
import com.yandex.mobile.ads.impl.u9$a;

public final class ReleaseCallback implements jd0$a {

    // Selects which jr handler invoke() calls.
    public final int kind;

    public final u9$a event;

    public final int value;
    public final long firstLong;
    public final long secondLong;

    /**
     * firstLong is passed before secondLong, so swapping them at a call site changes what the jr
     * handler receives.
     */
    public ReleaseCallback(u9$a event, int value, long firstLong, long secondLong, int kind) {
        this.kind = kind;
        this.event = event;
        this.value = value;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
    }

    @Override // com.yandex.mobile.ads.impl.jd0$a
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                jr.y(this.event, this.value, this.firstLong, this.secondLong, (u9) listener);
                return;
            default:
                jr.e0(this.event, this.value, this.firstLong, this.secondLong, (u9) listener);
                return;
        }
    }
}
