/*
 * A Disposable whose close only calls DisposableUtils.clearState, which does no work of its own.
 */
package unnamed;

import com.yandex.div.core.Disposable;

public final class ClearingDisposable implements Disposable {
    @Override // com.yandex.div.core.Disposable
    public final void close() {
        DisposableUtils.clearState();
    }
}
