/*
 * Passes each visibility-change map to VisibilityChangeHandler.handleViewsVisibility, which does
 * nothing with it.
 */
package unnamed;

import com.yandex.div.core.DivVisibilityChangeListener;

import java.util.Map;

public final class ViewsVisibilityListener implements DivVisibilityChangeListener {
    @Override
    public final void onViewsVisibilityChanged(Map map) {
        VisibilityChangeHandler.handleViewsVisibility(map);
    }
}
