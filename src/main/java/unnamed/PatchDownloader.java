/*
 * Implements DivDownloader by handing the view, URL and callback for a patch to a_2.a and
 * returning its LoadReference unchanged; the class holds no state.
 */
package unnamed;

import com.yandex.div.core.downloader.DivDownloader;
import com.yandex.div.core.downloader.DivPatchDownloadCallback;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;

public final class PatchDownloader implements DivDownloader {
    @Override // com.yandex.div.core.downloader.DivDownloader
    public final LoadReference downloadPatch(Div2View div2View, String url, DivPatchDownloadCallback divPatchDownloadCallback) {
        return com.yandex.div.core.downloader.a_2.a(div2View, url, divPatchDownloadCallback);
    }
}
