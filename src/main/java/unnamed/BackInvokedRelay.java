/*
 * Turns a platform back-invoked callback into a call on the stored target. Kind 0 treats the
 * target as a Kotlin Function0 and passes it to OnBackPressedDispatcher$Api33Impl.a; any other
 * kind runs it directly as a Runnable, so the target's type must match the kind.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher$Api33Impl;

import kotlin.jvm.functions.Function0;

public final class BackInvokedRelay implements OnBackInvokedCallback {

    public final int kind;

    public final Object target;

    public BackInvokedRelay(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                OnBackPressedDispatcher$Api33Impl.a((Function0) this.target);
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
