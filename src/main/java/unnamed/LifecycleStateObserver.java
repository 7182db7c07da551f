/*
 * Forwards lifecycle events to ReleaseManager.a or SavedStateRegistry.a, chosen by mode, passing
 * the stored owner object, the lifecycle owner and the event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import com.yandex.div.core.view2.ReleaseManager;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int mode;
    /**
     * Its type must match mode: a ReleaseManager for mode 0 and a SavedStateRegistry otherwise.
     * Otherwise the cast in onStateChanged throws ClassCastException on the first event, not at
     * construction.
     */
    public final Object owner;

    public LifecycleStateObserver(Object savedStateRegistry, int method) {
        this.mode = method;
        this.owner = savedStateRegistry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (mode) {
            case 0:
                ReleaseManager.a((ReleaseManager) owner, lifecycleOwner, event);
                return;
            default:
                SavedStateRegistry.a((SavedStateRegistry) owner, lifecycleOwner, event);
                return;
        }
    }
}
