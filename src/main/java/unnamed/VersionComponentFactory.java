/*
 * Acts as a Firebase ComponentFactory that pairs a name and a target object with the container on
 * each create(). Kind 0 passes the target as a Component to ComponentMonitor.a; any other kind
 * passes it as a LibraryVersionComponent$VersionExtractor to LibraryVersionComponent.a.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.platforminfo.LibraryVersionComponent$VersionExtractor;
import com.google.firebase.tracing.ComponentMonitor;

public final class VersionComponentFactory implements ComponentFactory {

    public final int kind;

    public final String name;

    public final Object target;

    /**
     * The target must fit the kind, a Component for 0 and a VersionExtractor otherwise; a mismatch
     * only shows when create() casts it.
     */
    public VersionComponentFactory(Object target, int kind, String name) {
        this.kind = kind;
        this.name = name;
        this.target = target;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return ComponentMonitor.a(this.name, (Component) this.target, componentContainer);
            default:
                return LibraryVersionComponent.a(this.name, (LibraryVersionComponent$VersionExtractor) this.target, componentContainer);
        }
    }
}
