/*
 * Wraps one of two static FirebaseInstallations tasks as a Runnable. The instance and the
 * forceRefresh flag are captured at construction and passed unchanged to FirebaseInstallations.c
 * when kind is 0, or to FirebaseInstallations.b for any other kind.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    // Selects which FirebaseInstallations task run performs.
    public final int kind;
    public final FirebaseInstallations installations;
    /**
     * This field is final, so every run of one instance uses the same flag.
     */
    public final boolean forceRefresh;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FirebaseInstallations.c(this.installations, this.forceRefresh);
                return;
            }
            default: {
                FirebaseInstallations.b(this.installations, this.forceRefresh);
                return;
            }
        }
    }

    public InstallationsRunnable(final FirebaseInstallations installations, final boolean forceRefresh, final int kind) {
        this.kind = kind;
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }
}
