/*
 * Packs a deferred call into a Runnable: the constructor stores a selector and up to three
 * objects, and run() uses the selector to pick one static method and casts the stored objects to
 * the types that method takes. One class thus serves many call sites, such as work posted to an
 * executor or handler, without a separate class per callback. The objects are stored as plain
 * Object, so the creator must pass types that match the selector, or run() throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.widget.ImageView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.monetization.ads.base.model.BiddingSettings;
import com.yandex.div.state.DivStateCacheImpl;
import com.yandex.mobile.ads.impl.br;
import com.yandex.mobile.ads.impl.ci0;
import com.yandex.mobile.ads.impl.cl0;
import com.yandex.mobile.ads.impl.es1;
import com.yandex.mobile.ads.impl.ha0;
import com.yandex.mobile.ads.impl.kh0;
import com.yandex.mobile.ads.impl.lo1;
import com.yandex.mobile.ads.impl.m00;
import com.yandex.mobile.ads.impl.md;
import com.yandex.mobile.ads.impl.pf;
import com.yandex.mobile.ads.impl.q80;
import com.yandex.mobile.ads.impl.rf0;
import com.yandex.mobile.ads.impl.rm0;
import com.yandex.mobile.ads.impl.sk1;
import com.yandex.mobile.ads.impl.uq1;
import com.yandex.mobile.ads.impl.wd1;
import com.yandex.mobile.ads.impl.xn;
import com.yandex.mobile.ads.impl.zg0;
import com.yandex.mobile.ads.impl.zr1;

import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the call made by run(); 0 to 11 pick the listed cases and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Passed as the first argument of the chosen call; in case 1 it is the Callable itself, and in
     * case 9 a HashSet.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * Argument order differs from field order: the int selector comes last.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = (String) this.arg1;
                String str2 = (String) this.arg2;
                DivStateCacheImpl.a((DivStateCacheImpl) this.target, str, str2);
                return;
            case 1:
                Executor executor = (Executor) this.arg1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg2;
                Utils.e((Callable) this.target, executor, taskCompletionSource);
                return;
            case 2:
                ci0.b((ci0) this.target, (es1) this.arg1, (zr1) this.arg2);
                return;
            case 3:
                cl0.a((cl0) this.target, (Context) this.arg1, (xn) this.arg2);
                return;
            case 4:
                // Unlike the other cases, arg2 here carries an Exception, passed through
                // unchanged.
                com.monetization.ads.exo.drm.f.a.c((com.monetization.ads.exo.drm.f.a) this.target, (com.monetization.ads.exo.drm.f) this.arg1, (Exception) this.arg2);
                return;
            case 5:
                kh0.a.e((kh0.a) this.target, (kh0) this.arg1, (zg0) this.arg2);
                return;
            case 6:
                md.a.g((md.a) this.target, (m00) this.arg1, (br) this.arg2);
                return;
            case 7:
                pf.b((pf) this.target, (BiddingSettings) this.arg1, (sk1) this.arg2);
                return;
            case 8:
                pf.h((pf) this.target, (com.yandex.mobile.ads.impl.l5) this.arg1, (sk1) this.arg2);
                return;
            case 9:
                q80.c((HashSet) this.target, (ha0) this.arg1, (lo1) this.arg2);
                return;
            case 10:
                rm0.c((Context) this.target, (rf0) this.arg1, (rm0.a) this.arg2);
                return;
            case 11:
                uq1.a.d((uq1.a) this.target, (m00) this.arg1, (br) this.arg2);
                return;
            // Every selector outside 0 to 11, including negative ones, lands here, so such a value
            // ends up casting target, arg1 and arg2 to wd1, RectF and ImageView.
            default:
                wd1.b((wd1) this.target, (RectF) this.arg1, (ImageView) this.arg2);
                return;
        }
    }
}
