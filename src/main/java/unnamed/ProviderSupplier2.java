/*
 * Supplies a value for a Firebase Provider only when get() is called, and each get() repeats the
 * call with no caching here. Kind 0 passes the argument as a String to ComponentDiscovery.a; any
 * other kind passes it as a FirebaseApp to FirebaseInstallations.e.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ProviderSupplier2 implements Provider {

    public final int kind;

    public final Object argument;

    public ProviderSupplier2(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ComponentDiscovery.a((String) this.argument);
            default:
                return FirebaseInstallations.e((FirebaseApp) this.argument);
        }
    }
}
