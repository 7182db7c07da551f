/*
 * Forwards image and image-byte loads to a DivImageLoader and returns the LoadReference it gives
 * back. The trailing int parameter on both methods is accepted but never read.
 */
package unnamed;

import com.yandex.div.core.images.DivImageDownloadCallback;
import com.yandex.div.core.images.DivImageLoader;
import com.yandex.div.core.images.LoadReference;

public abstract class DivImageLoaderUtils {
    /**
     * Only the URL and callback reach the loader; i has no effect.
     */
    public static LoadReference loadImage(DivImageLoader loadImage, String imageUrlString, DivImageDownloadCallback callback, int i) {
        return loadImage.loadImage(imageUrlString, callback);
    }

    public static LoadReference loadImageBytes(DivImageLoader loadImageBytes, String imageUrlString, DivImageDownloadCallback callback, int i) {
        return loadImageBytes.loadImageBytes(imageUrlString, callback);
    }
}
