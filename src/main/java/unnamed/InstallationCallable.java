/*
 * Provides a Callable whose call forwards the target to one of three static routines, chosen by
 * kind. The target must fit that kind's cast, and the declared FirebaseInstallationsException may
 * come out of call.
 */
package unnamed;

import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.util.concurrent.Callable;

public final class InstallationCallable implements Callable {
    public final int kind;
    public final Object target;

    public InstallationCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws FirebaseInstallationsException {
        // Kind 0 accepts any target object, kind 1 requires FirebaseInstallations, and any other
        // kind requires UserMetadata.
        switch (this.kind) {
            case 0:
                return Callables.d(this.target);
            case 1:
                return FirebaseInstallations.a((FirebaseInstallations) this.target);
            default:
                return UserMetadata.b((UserMetadata) this.target);
        }
    }
}
