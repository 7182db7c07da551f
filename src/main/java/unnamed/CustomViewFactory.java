/*
 * Creates an Android Space view from the Div2View's context; a null div2View throws
 * NullPointerException.
 */
package unnamed;

import android.widget.Space;

import com.yandex.div.core.DivCustomViewFactory$OnViewCreatedListener;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivCustom;

public abstract class CustomViewFactory {
    public static void createSpace(final DivCustom divCustom, final Div2View div2View, final DivCustomViewFactory$OnViewCreatedListener onViewCreatedListener) {
        new Space(div2View.getContext());
    }
}
