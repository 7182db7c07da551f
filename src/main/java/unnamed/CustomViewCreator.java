/*
 * Implements DivCustomViewFactory by passing each create call's div, host view and created-view
 * listener unchanged to the static CustomViewFactory.createSpace.
 */
package unnamed;

import com.yandex.div.core.DivCustomViewFactory;
import com.yandex.div.core.DivCustomViewFactory$OnViewCreatedListener;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivCustom;

public final class CustomViewCreator implements DivCustomViewFactory {
    @Override
    public final void create(DivCustom divCustom, Div2View div2View, DivCustomViewFactory$OnViewCreatedListener onViewCreatedListener) {
        CustomViewFactory.createSpace(divCustom, div2View, onViewCreatedListener);
    }
}
