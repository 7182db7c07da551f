/*
 * A pre-draw listener whose answer comes from AutoEllipsizeHelper.a for kind 0 and from na1.j for
 * any other kind, each given the held target.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.yandex.div.internal.widget.AutoEllipsizeHelper;
import com.yandex.mobile.ads.impl.na1;

public final class PreDrawAdapter implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    @Override
    public final boolean onPreDraw() {
        // On Android, returning false cancels the current drawing pass, so the chosen method
        // decides whether this frame is drawn.
        switch (this.kind) {
            case 0:
                return AutoEllipsizeHelper.a((AutoEllipsizeHelper)this.target);
            default:
                return na1.j((na1)this.target);
        }
    }

    public PreDrawAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
