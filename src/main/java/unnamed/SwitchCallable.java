/*
 * Callable that picks a delegate by kind. Kind 0 treats the two stored objects as a Supplier and a
 * Callable for Callables.c. Any other kind treats them as UserMetadata and a List for
 * UserMetadata.a. Exceptions from the delegate propagate out of call.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;
import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    public final int kind;
    public final Object id;
    public final Object signal;

    public SwitchCallable(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.id = obj;
        this.signal = obj2;
    }

    @Override
    public final Object call() throws Exception {
        Object obj = this.id;
        Object obj2 = this.signal;
        switch (this.kind) {
            case 0:
                return Callables.c((Supplier) obj, (Callable) obj2);
            default:
                return UserMetadata.a((UserMetadata) obj, (List) obj2);
        }
    }
}
