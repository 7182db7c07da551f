/*
 * Captures a source, a string and two longs, then on invoke passes them with the delivered u9 to
 * one of two static jr methods; mode 0 picks b0 and any other mode picks S.
 */
package unnamed;

import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9;
import com.yandex.mobile.ads.impl.u9$a;

public final class PlaybackCallbackInvoker implements jd0$a {
    public final int mode;
    public final u9$a source;
    public final String text;
    public final long firstValue;
    public final long secondValue;

    public PlaybackCallbackInvoker(u9$a source, String text, long firstValue, long secondValue, int i) {
        this.mode = i;
        this.source = source;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The delivered object is cast to u9, so any other type throws ClassCastException
                // here.
                jr.b0(this.source, this.text, this.firstValue, this.secondValue, (u9) obj);
                return;
            default:
                jr.S(this.source, this.text, this.firstValue, this.secondValue, (u9) obj);
                return;
        }
    }
}
