/*
 * Adapts a Firebase ComponentFactory to one of five static Component methods. The kind code is
 * fixed at construction, and each create call applies the chosen method to the stored target and
 * the given container.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryAdapter implements ComponentFactory {
    /**
     * Values 0 to 3 select c, e, d and b; any other value, negatives included, falls to a.
     */
    public final int kind;
    public final Object target;

    public ComponentFactoryAdapter(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                return Component.c(this.target, container);
            case 1:
                return Component.e(this.target, container);
            case 2:
                return Component.d(this.target, container);
            case 3:
                return Component.b(this.target, container);
            default:
                return Component.a(this.target, container);
        }
    }
}
