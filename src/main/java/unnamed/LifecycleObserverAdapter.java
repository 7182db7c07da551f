/*
 * A lifecycle observer that forwards each event, with its owner, to one of two static handlers
 * chosen by kind. Kind 0 goes to LifecycleController with a Job, and any other kind goes to
 * MenuHostHelper with a MenuProvider.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    /**
     * These fields are typed Object, so the match between kind and the types of target and
     * argument is checked only by the casts when an event arrives.
     */
    public final Object target;
    public final Object argument;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event e) {
        switch (this.kind) {
            default: {
                MenuHostHelper.b((MenuHostHelper)this.target, (MenuProvider)this.argument, lifecycleOwner, e);
                return;
            }
            case 0: 
        }
        LifecycleController.a((LifecycleController)this.target, (Job)this.argument, lifecycleOwner, e);
    }

    public LifecycleObserverAdapter(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
