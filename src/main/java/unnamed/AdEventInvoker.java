/*
 * Holds a payload and a boolean, and on invoke passes both, along with the received object, to one
 * of three static jr methods chosen by kind.
 */
package unnamed;

import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9;
import com.yandex.mobile.ads.impl.u9$a;

public final class AdEventInvoker implements jd0$a {
    public final int kind;
    public final u9$a data;
    public final boolean flag;

    public AdEventInvoker(int i, u9$a data, boolean z) {
        this.kind = i;
        this.data = data;
        this.flag = z;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 calls i, kind 1 calls i0, and every other value calls g. The object must be a u9
        // or null, or the cast throws.
        switch (this.kind) {
            case 0:
                jr.i(this.data, this.flag, (u9) obj);
                break;
            case 1:
                jr.i0(this.data, this.flag, (u9) obj);
                break;
            default:
                jr.g(this.data, this.flag, (u9) obj);
                break;
        }
    }
}
