/*
 * Provider whose get result depends only on the type code. Code 0 returns the immutable empty set
 * from Collections.emptySet. Codes 1, 2 and 3 return the results of ExecutorsRegistrar.f, c and h,
 * and any other code returns ExecutorsRegistrar.b.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class ExecutorProvider implements Provider {
    public final int type;

    public ExecutorProvider(int type) {
        this.type = type;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.type) {
            case 0:
                return Collections.emptySet();
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            default:
                return ExecutorsRegistrar.b();
        }
    }
}
