/*
 * javax.inject Provider that returns DivKitConfiguration$Builder.a() for kind 0 and
 * DivKitHistogramsModule.b() otherwise.
 */
package unnamed;

import com.yandex.div.core.DivKitConfiguration$Builder;
import com.yandex.div.core.dagger.DivKitHistogramsModule;

import javax.inject.Provider;

public final class ModuleProvider implements Provider {
    public final int kind;

    public ModuleProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every get call runs the factory again.
        switch (this.kind) {
            case 0:
                return DivKitConfiguration$Builder.a();
            default:
                return DivKitHistogramsModule.b();
        }
    }
}
