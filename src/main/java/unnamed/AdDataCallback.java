/*
 * Turns a stored owner and string into a one-argument callback. When invoked, it casts the
 * received value to u9 and passes all three to one of two static methods on jr, chosen by the kind
 * fixed at construction.
 */
package unnamed;

import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9$a;

public final class AdDataCallback implements jd0$a {
    public final int kind;
    public final u9$a owner;
    public final String text;
    public AdDataCallback(final u9$a owner, final String text, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void invoke(final Object value) {
        // Kind 0 calls jr.G, and every other kind, negative ones included, calls jr.c0. A value
        // that is not a u9 throws ClassCastException before either call.
        switch (this.kind) {
            default:
                jr.c0(this.owner, this.text, (com.yandex.mobile.ads.impl.u9) value);
                return;
            case 0:
                jr.G(this.owner, this.text, (com.yandex.mobile.ads.impl.u9) value);
                return;
        }
    }
}
