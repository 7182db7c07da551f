/*
 * Static fallbacks for DivViewFacade operations. Several have empty bodies, one returns the shared
 * empty expression resolver, and the rest forward to the facade's own methods.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.DivViewFacade;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.state.DivStatePath;
import com.yandex.div.json.expressions.ExpressionResolver;

public abstract class DivViewFacadeHelper {

    public static void removeImageLoadReference(DivViewFacade divViewFacade, LoadReference loadReference, View view) {
    }

    public static void addImageLoadReference(DivViewFacade divViewFacade, LoadReference loadReference, View view) {
        divViewFacade.addImageLoadReference(loadReference, view);
    }

    public static void onViewRecycled(DivViewFacade divViewFacade) {
    }

    /**
     * The facade argument is not consulted, and every call gets ExpressionResolver.EMPTY.
     */
    public static ExpressionResolver emptyExpressionResolver(DivViewFacade divViewFacade) {
        return ExpressionResolver.EMPTY;
    }

    public static void onActionStarted(DivViewFacade divViewFacade, String str) {
    }

    public static void onActionFinished(DivViewFacade divViewFacade, String str) {
    }

    public static void showTooltip(DivViewFacade divViewFacade, String str, boolean z) {
        divViewFacade.showTooltip(str);
    }

    /**
     * Always requests the switch with the flag set to true.
     */
    public static void switchToStateId(DivViewFacade divViewFacade, long j) {
        divViewFacade.switchToState(j, true);
    }

    /**
     * Only the path's top-level state id reaches the facade, together with the caller's flag.
     */
    public static void switchToPathState(DivViewFacade divViewFacade, DivStatePath divStatePath, boolean z) {
        divViewFacade.switchToState(divStatePath.getTopLevelStateId(), z);
    }
}
