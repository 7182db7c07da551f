/*
 * Binds an event, an int and a long for a later jd0$a invoke(), which casts the listener to u9 and
 * passes it with them to a jr static method. The two constructors differ only in parameter order,
 * and each fixes the kind.
 */
package unnamed;

import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9;
import com.yandex.mobile.ads.impl.u9$a;

public final class RetryCallback implements jd0$a {

    // Selects which jr handler invoke() calls.
    public final int kind;

    public final u9$a event;

    public final long longValue;
    public final int value;

    /**
     * Int before long sets kind 0, so invoke() calls jr.q.
     */
    public RetryCallback(u9$a event, int value, long longValue) {
        this.kind = 0;
        this.event = event;
        this.value = value;
        this.longValue = longValue;
    }

    @Override // com.yandex.mobile.ads.impl.jd0$a
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                jr.q(this.event, this.value, this.longValue, (u9) listener);
                return;
            default:
                jr.f0(this.event, this.value, this.longValue, (u9) listener);
                return;
        }
    }

    /**
     * Long before int sets kind 1, so invoke() calls jr.f0; the order of the arguments alone
     * selects the handler.
     */
    public RetryCallback(u9$a event, long longValue, int value) {
        this.kind = 1;
        this.event = event;
        this.longValue = longValue;
        this.value = value;
    }
}
