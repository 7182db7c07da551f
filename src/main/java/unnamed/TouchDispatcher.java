/*
 * Routes touch events to one of three handlers chosen by kind: 0 passes the target as a
 * SafePopupWindow to DivTooltipControllerKt.a, 1 calls onTouch on a DragStartHelper, and any other
 * kind passes a SearchView to SearchView.c. The boolean each returns becomes the listener's
 * result, telling Android whether the touch was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;
import com.yandex.div.core.tooltip.DivTooltipControllerKt;
import com.yandex.div.core.util.SafePopupWindow;

public final class TouchDispatcher implements View.OnTouchListener {

    public final int kind;

    public final Object target;

    public TouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return DivTooltipControllerKt.a((SafePopupWindow) this.target, view, motionEvent);
            case 1:
                return ((DragStartHelper) this.target).onTouch(view, motionEvent);
            default:
                return SearchView.c((SearchView) this.target, view, motionEvent);
        }
    }
}
