/*
 * A click listener that routes each click, with the clicked view, to a static handler chosen by
 * kind on a stored target: ErrorView for 0, Main2Activity.onRateClick for 1, OverflowMenuWrapper
 * for 2, and SelectView for any other value.
 */
package unnamed;

import android.view.View;

import com.torbetec.psitest.Main2Activity;
import com.yandex.div.core.view2.errors.ErrorView;
import com.yandex.div.internal.widget.SelectView;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The target is cast only at click time, so a type that does not match its kind fails with
        // ClassCastException then, not at construction.
        switch (this.kind) {
            case 0:
                ErrorView.a((ErrorView) this.target, view);
                break;
            case 1:
                Main2Activity.onRateClick((Main2Activity) this.target, view);
                break;
            case 2:
                OverflowMenuWrapper.a((OverflowMenuWrapper) this.target, view);
                break;
            default:
                SelectView.a((SelectView) this.target, view);
                break;
        }
    }
}
