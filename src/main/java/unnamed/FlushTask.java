/*
 * Callback for jd0.a that takes the u9 result and hands it to a static jr method, together with
 * the u9.a target and fz0 request captured at construction. Type code 0 selects jr.A, and any
 * other code selects jr.W, with the same argument order for both.
 */
package unnamed;

import com.yandex.mobile.ads.impl.fz0;
import com.yandex.mobile.ads.impl.jd0;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9;

public final class FlushTask implements jd0.a {
    public final int type;
    public final u9.a target;
    public final fz0 request;

    public FlushTask(u9.a target, fz0 request, int type) {
        this.type = type;
        this.target = target;
        this.request = request;
    }

    @Override // com.yandex.mobile.ads.impl.jd0.a
    public final void invoke(Object result) {
        switch (this.type) {
            case 0:
                fz0 flushRequest = this.request;
                // The result is cast to u9 before the call, so a result of any other type throws
                // ClassCastException here.
                u9 adRequestResult = (u9) result;
                jr.A(this.target, flushRequest, adRequestResult);
                return;
            default:
                fz0 flushRequest2 = this.request;
                u9 adRequestResult2 = (u9) result;
                jr.W(this.target, flushRequest2, adRequestResult2);
                return;
        }
    }
}
