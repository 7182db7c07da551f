/*
 * Runs one of four static startup steps on a stored Context, chosen by kind: two on
 * AppCompatDelegate and two on ProfileInstallerInitializer.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class StartupTaskRunnable implements Runnable {
    public final int kind;
    public final Context ctx;
    public StartupTaskRunnable(final Context ctx, final int kind) {
        this.kind = kind;
        this.ctx = ctx;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 call AppCompatDelegate.a and .b, kind 2 calls
        // ProfileInstallerInitializer.c, and every other kind calls ProfileInstallerInitializer.b.
        // The Context is passed as stored, with no null check here.
        switch (this.kind) {
            case 0:
                AppCompatDelegate.a(this.ctx);
                break;
            case 1:
                AppCompatDelegate.b(this.ctx);
                break;
            case 2:
                ProfileInstallerInitializer.c(this.ctx);
                break;
            default:
                ProfileInstallerInitializer.b(this.ctx);
                break;
        }
    }
}
