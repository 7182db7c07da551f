/*
 * Adapts a cache RemovalListener so each removal notification is handed to RemovalListeners.b
 * together with the stored executor and delegate listener.
 */
package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class ExecutorRemovalListener implements RemovalListener {
    public final Executor executor;
    public final RemovalListener delegate;

    public ExecutorRemovalListener(RemovalListener removalListener, Executor executor) {
        this.executor = executor;
        this.delegate = removalListener;
    }

    @Override
    public final void onRemoval(RemovalNotification notification) {
        // The notification is passed on unchanged; the handling itself is left to
        // RemovalListeners.b.
        RemovalListeners.b(executor, delegate, notification);
    }
}
