/*
 * Serves as both a jd0$a callback and an AccessibilityViewCommand, holding a target object, a kind
 * and an index. invoke uses kind to choose one of four jr routines and passes the target as a
 * u9$a, the index and the received object cast to u9. perform ignores kind and treats the target
 * as a SideSheetBehavior. Which role an instance can fill therefore depends on what its target is,
 * and a mismatch throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.accessibility.AccessibilityViewCommand$CommandArguments;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.yandex.mobile.ads.impl.jd0$a;
import com.yandex.mobile.ads.impl.jr;
import com.yandex.mobile.ads.impl.u9;
import com.yandex.mobile.ads.impl.u9$a;

public final class DispatchingCommand implements jd0$a, AccessibilityViewCommand {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * The argument order is index, kind, target, which differs from the field order.
     */
    public DispatchingCommand(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public void invoke(Object obj) {
        u9 adRequestResult;
        // Kinds 0, 1 and 2 map to h0, P and l, and kind 3 or any other value goes to J.
        switch (this.kind) {
            case 0:
                adRequestResult = (u9) obj;
                jr.h0((u9$a) this.target, this.index, adRequestResult);
                return;
            case 1:
                adRequestResult = (u9) obj;
                jr.P((u9$a) this.target, this.index, adRequestResult);
                return;
            case 2:
                adRequestResult = (u9) obj;
                jr.l((u9$a) this.target, this.index, adRequestResult);
                return;
            default:
                adRequestResult = (u9) obj;
                jr.J((u9$a) this.target, this.index, adRequestResult);
                return;
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand$CommandArguments commandArguments) {
        return SideSheetBehavior.a((SideSheetBehavior) this.target, this.index, view, commandArguments);
    }
}
