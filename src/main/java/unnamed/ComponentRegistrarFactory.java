/*
 * Acts as one Firebase ComponentFactory whose create() delegates to one of thirteen static factory
 * methods, picked by the kind stored at construction. Each branch passes the container straight
 * through and returns what the registrar method builds, and this class caches nothing. Kinds 0 to
 * 11 map to fixed methods on the user-agent, executors, installations and sessions registrars; any
 * other value, not just 12, falls through to TransportRegistrar.a.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {

    // Selects which registrar builds the component.
    public final int kind;

    public ComponentRegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Kind has no range check: -1 or 99 takes the default branch and yields the transport
        // component, so a new registrar needs its own case placed before default.
        switch (this.kind) {
            case 0:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 1:
                return ExecutorsRegistrar.g(componentContainer);
            case 2:
                return ExecutorsRegistrar.e(componentContainer);
            case 3:
                return ExecutorsRegistrar.a(componentContainer);
            case 4:
                return ExecutorsRegistrar.d(componentContainer);
            case 5:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 6:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 7:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 8:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.d(componentContainer);
            case 11:
                return FirebaseSessionsRegistrar.c(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }
}
