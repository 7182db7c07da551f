/*
 * Handles long clicks by forwarding the view either to DivActionBinder.e with a Function1 target
 * (mode 0) or to a DragStartHelper's own onLongClick (any other mode).
 */
package unnamed;

import android.view.View;

import androidx.core.view.DragStartHelper;

import com.yandex.div.core.view2.divs.DivActionBinder;

import kotlin.jvm.functions.Function1;

public final class LongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final Object target;

    public LongClickListener(Object obj, int method) {
        this.mode = method;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                return DivActionBinder.e((Function1) target, view);
            default:
                // The returned boolean tells Android whether the long click was consumed.
                return ((DragStartHelper) target).onLongClick(view);
        }
    }
}
