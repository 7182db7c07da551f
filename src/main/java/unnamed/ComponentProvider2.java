/*
 * Produces an object from one of three static factories, picked by kind and given the two stored
 * arguments. Nothing is cached here, so each get() repeats the call.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider2 implements Provider {
    public final Object firstArg;
    public final Object secondArg;
    public final int kind;
    public ComponentProvider2(final int kind, final Object firstArg, final Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object get() {
        // Kind 1 expects a Context and a String, kind 0 a ComponentRuntime and a Component, and
        // any other kind a FirebaseApp and a Context. Arguments of the wrong type throw
        // ClassCastException only when get() runs.
        switch (this.kind) {
            case 1:
                return DefaultHeartBeatController.b((Context) this.firstArg, (String) this.secondArg);
            case 0:
                return ComponentRuntime.a((ComponentRuntime) this.firstArg, (Component) this.secondArg);
            default:
                return FirebaseApp.b((FirebaseApp) this.firstArg, (Context) this.secondArg);
        }
    }
}
