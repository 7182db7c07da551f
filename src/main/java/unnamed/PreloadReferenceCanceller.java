/*
 * A PreloadReference whose cancel only calls DivPreloader.PreloadReference.Companion.a and keeps
 * no state of its own.
 */
package unnamed;

import com.yandex.div.core.DivPreloader;

public final class PreloadReferenceCanceller implements DivPreloader.PreloadReference {
    @Override // com.yandex.div.core.DivPreloader.PreloadReference
    public final void cancel() {
        DivPreloader.PreloadReference.Companion.a();
    }
}
