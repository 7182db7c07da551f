/*
 * Provides one Firebase ComponentFactory whose create call goes to one of two static builders,
 * chosen by the kind value fixed at construction. The target object is passed along as that
 * builder's first argument, so the target type must match the kind, or the cast in create throws
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class ComponentFactoryDispatcher implements ComponentFactory {
    public final int kind;
    public final Object target;

    public ComponentFactoryDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Kind 0 means a CrashlyticsRegistrar target, and any other kind, including negatives,
        // falls to the Qualified branch.
        switch (this.kind) {
            case 0:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, componentContainer);
            default:
                return DefaultHeartBeatController.c((Qualified) this.target, componentContainer);
        }
    }
}
