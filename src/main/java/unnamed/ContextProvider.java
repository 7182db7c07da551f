/*
 * Supplies an object on demand by calling one of four uw$b static methods with the stored Context,
 * chosen by the kind code fixed at construction.
 */
package unnamed;

import android.content.Context;

import com.yandex.mobile.ads.impl.qg1;
import com.yandex.mobile.ads.impl.uw$b;

public final class ContextProvider implements qg1 {
    public final int kind;
    public final Context context;

    public ContextProvider(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Kinds 0, 1 and 2 call e, f and g; every other value calls h, again on each get.
        switch (this.kind) {
            case 0:
                return uw$b.e(this.context);
            case 1:
                return uw$b.f(this.context);
            case 2:
                return uw$b.g(this.context);
            default:
                return uw$b.h(this.context);
        }
    }
}
