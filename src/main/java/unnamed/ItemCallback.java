/*
 * Provides a jd0$a callback that holds a u9$a owner and an xq item. When invoked, it casts the
 * received object to u9 and passes all three to one of four static jr routines, chosen by kind. A
 * received object that is not a u9 throws ClassCastException.
 */
package unnamed;

import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9;
import com.yandex.mobile.ads.impl.u9$a;
import com.yandex.mobile.ads.impl.xq;

public final class ItemCallback implements jd0$a {
    public final int kind;
    public final u9$a owner;
    public final xq item;

    public ItemCallback(u9$a owner, xq item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void invoke(Object obj) {
        u9 adRequestResult;
        // Kinds 0, 1 and 2 map to C, d0 and r, and kind 3 or any other value goes to K.
        switch (this.kind) {
            case 0:
                adRequestResult = (u9) obj;
                jr.C(this.owner, this.item, adRequestResult);
                return;
            case 1:
                adRequestResult = (u9) obj;
                jr.d0(this.owner, this.item, adRequestResult);
                return;
            case 2:
                adRequestResult = (u9) obj;
                jr.r(this.owner, this.item, adRequestResult);
                return;
            default:
                adRequestResult = (u9) obj;
                jr.K(this.owner, this.item, adRequestResult);
                return;
        }
    }
}
