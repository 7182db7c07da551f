/*
 * Defers one of three five-argument static calls until something runs this Runnable. The
 * constructor only stores an owner, four arguments and a kind. run() then casts them to the types
 * the chosen target takes, so each kind must be built with matching argument types or run() throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.monetization.ads.base.SizeInfo;
import com.yandex.mobile.ads.impl.k51;
import com.yandex.mobile.ads.impl.np0;
import com.yandex.mobile.ads.impl.ss0;
import com.yandex.mobile.ads.impl.vr1;
import com.yandex.mobile.ads.impl.vs0;

public final class AdLayoutRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public AdLayoutRunnable(final Object owner, final Object firstArg, final Object secondArg, final Object thirdArg, final Object fourthArg, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final void run() {
        // Kind 0 calls np0.a and kind 1 calls np0.c, both with the fields cast to np0, l5, ss0,
        // vs0 and k51. Any other kind treats the owner as a ViewGroup and passes a View, Context,
        // SizeInfo and OnPreDrawListener to vr1.c.
        switch (this.kind) {
            default:
                vr1.c((ViewGroup) this.owner, (View) this.firstArg, (Context) this.secondArg, (SizeInfo) this.thirdArg, (ViewTreeObserver.OnPreDrawListener) this.fourthArg);
                return;
            case 1:
                np0.c((np0) this.owner, (com.yandex.mobile.ads.impl.l5) this.firstArg, (ss0) this.secondArg, (vs0) this.thirdArg, (k51) this.fourthArg);
                return;
            case 0:
                np0.a((np0) this.owner, (com.yandex.mobile.ads.impl.l5) this.firstArg, (ss0) this.secondArg, (vs0) this.thirdArg, (k51) this.fourthArg);
                return;
        }
    }
}
