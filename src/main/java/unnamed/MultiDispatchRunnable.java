/*
 * Defers a static call with two arguments: the selector chosen at construction picks one of thirty
 * methods, and run() casts the stored target and arg to the types that method expects and invokes
 * it once per run. Both fields are plain Object, so the creator must pair each selector with
 * matching types, or run() fails with ClassCastException. A second constructor takes a z2 as
 * target and the other object as arg, matching selectors 0, 9, 11 and 21, which cast target to z2.
 */
package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.View;

import com.monetization.ads.common.AdImpressionData;
import com.yandex.mobile.ads.impl.h21;
import com.yandex.mobile.ads.impl.hp0;
import com.yandex.mobile.ads.impl.i21;
import com.yandex.mobile.ads.impl.kv0;
import com.yandex.mobile.ads.impl.l80;
import com.yandex.mobile.ads.impl.ld1;
import com.yandex.mobile.ads.impl.md;
import com.yandex.mobile.ads.impl.pe;
import com.yandex.mobile.ads.impl.pf;
import com.yandex.mobile.ads.impl.qi;
import com.yandex.mobile.ads.impl.r61;
import com.yandex.mobile.ads.impl.sa;
import com.yandex.mobile.ads.impl.sb0;
import com.yandex.mobile.ads.impl.sf;
import com.yandex.mobile.ads.impl.ti;
import com.yandex.mobile.ads.impl.ub;
import com.yandex.mobile.ads.impl.ui;
import com.yandex.mobile.ads.impl.up0;
import com.yandex.mobile.ads.impl.uq1;
import com.yandex.mobile.ads.impl.vp0;
import com.yandex.mobile.ads.impl.xe0;
import com.yandex.mobile.ads.impl.xe1;
import com.yandex.mobile.ads.impl.yq1;
import com.yandex.mobile.ads.impl.zf;
import com.yandex.mobile.ads.impl.zo0;
import com.yandex.mobile.ads.impl.zs1;

import java.util.List;

public final class MultiDispatchRunnable implements Runnable {
    /**
     * The second object handed to the call; in most cases it is the second argument, but it is the
     * first in cases 9, 11 and 21.
     */
    public final Object arg;
    public final int kind;
    /**
     * The first argument in most cases; it holds the z2 for selectors 0, 9, 11 and 21.
     */
    public final Object target;

    /**
     * Parameter order is selector, target, arg; in the other constructor the selector comes last
     * and the object comes before the z2.
     */
    public MultiDispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    /**
     * Here the first parameter becomes arg, not target, so (x, z2, 9) calls pe.e(x, z2).
     */
    public MultiDispatchRunnable(Object obj, com.yandex.mobile.ads.impl.z2 z2, int i) {
        this.kind = i;
        this.arg = obj;
        this.target = z2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The selector is not validated; any value other than 0 to 28 runs the default branch.
        switch (this.kind) {
            case 0:
                h21.b((com.yandex.mobile.ads.impl.z2) this.target, (h21) this.arg);
                return;
            case 1:
                com.yandex.mobile.ads.impl.h3.b((com.yandex.mobile.ads.impl.h3) this.target, (com.yandex.mobile.ads.impl.l3) this.arg);
                return;
            case 2:
                hp0.a((hp0) this.target, (View) this.arg);
                return;
            case 3:
                i21.i((i21) this.target, (r61) this.arg);
                return;
            case 4:
                i21.f((i21) this.target, (AdImpressionData) this.arg);
                return;
            case 5:
                // target is an e5 here, not an i21; the i21 travels in arg.
                i21.e((com.yandex.mobile.ads.impl.e5) this.target, (i21) this.arg);
                return;
            case 6:
                kv0.a((kv0) this.target, (kv0.b) this.arg);
                return;
            case 7:
                l80.b((l80) this.target, (zs1) this.arg);
                return;
            case 8:
                md.a.j((md.a) this.target, (String) this.arg);
                return;
            case 9:
                // Argument order flips here: arg, cast to pe, goes first and the z2 in target
                // second; cases 11 and 21 do the same.
                pe.e((pe) this.arg, (com.yandex.mobile.ads.impl.z2) this.target);
                return;
            case 10:
                pe.f((pe) this.target, (AdImpressionData) this.arg);
                return;
            case 11:
                pf.c((pf) this.arg, (com.yandex.mobile.ads.impl.z2) this.target);
                return;
            case 12:
                qi.b((qi) this.target, (com.yandex.mobile.ads.impl.l5) this.arg);
                return;
            case 13:
                sa.b((sa) this.target, (com.yandex.mobile.ads.impl.ra) this.arg);
                return;
            case 14:
                sb0.b((sb0) this.target, (Activity) this.arg);
                return;
            case 15:
                sf.b((sf) this.target, (com.yandex.mobile.ads.impl.l5) this.arg);
                return;
            case 16:
                ti.b((ti) this.target, (com.yandex.mobile.ads.impl.l5) this.arg);
                return;
            case 17:
                ub.b((ub) this.target, (Activity) this.arg);
                return;
            case 18:
                ui.b((ui) this.target, (com.yandex.mobile.ads.impl.l5) this.arg);
                return;
            case 19:
                // arg is cast to a raw List, so element types are not checked at this point.
                up0.d((up0) this.target, (List) this.arg);
                return;
            case 20:
                up0.e((up0) this.target, (ld1) this.arg);
                return;
            case 21:
                up0.c((up0) this.arg, (com.yandex.mobile.ads.impl.z2) this.target);
                return;
            case 22:
                up0.b((up0) this.target, (vp0) this.arg);
                return;
            case 23:
                uq1.a.e((uq1.a) this.target, (Exception) this.arg);
                return;
            case 24:
                uq1.a.h((uq1.a) this.target, (String) this.arg);
                return;
            case 25:
                uq1.a.a((uq1.a) this.target, (yq1) this.arg);
                return;
            case 26:
                xe0.f((xe0) this.target, (String) this.arg);
                return;
            case 27:
                xe1.b((xe1) this.target, (SurfaceTexture) this.arg);
                return;
            case 28:
                zf.b((zf) this.target, (com.yandex.mobile.ads.impl.l5) this.arg);
                return;
            // Reached by 29 and by every unlisted selector, including negatives, treating target
            // as zo0 and arg as AdImpressionData.
            default:
                zo0.d((zo0) this.target, (AdImpressionData) this.arg);
                return;
        }
    }
}
