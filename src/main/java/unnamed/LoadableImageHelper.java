/*
 * Static defaults for a loadable image that report no preview shown and no retry possible,
 * whatever image is passed.
 */
package unnamed;

import com.yandex.div.core.view2.divs.widgets.LoadableImage;

public abstract class LoadableImageHelper {

    public static boolean isPreviewDisplayed(LoadableImage loadableImage) {
        return false;
    }

    public static boolean isRetryable(LoadableImage loadableImage) {
        return false;
    }
}
