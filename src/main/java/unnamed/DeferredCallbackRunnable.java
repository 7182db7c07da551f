/*
 * Wraps a deferred call as a Runnable. When run, it passes the stored int argument to a font
 * callback helper if kind is 0, and to a SideSheetBehavior helper for any other kind. The target's
 * type must match the kind, or run fails its cast.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat$FontCallback;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    public DeferredCallbackRunnable(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ResourcesCompat$FontCallback.b((ResourcesCompat$FontCallback) this.target, this.argument);
                return;
            default:
                SideSheetBehavior.b((SideSheetBehavior) this.target, this.argument);
                return;
        }
    }
}
