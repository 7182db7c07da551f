/*
 * Defers one of three component or event dispatch steps into a Runnable. run() casts the two
 * captured objects to the types the selected static helper expects and calls it.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class a_2 implements Runnable {
    // Selects which dispatch run() performs.
    public final int b;
    /**
     * First argument: an OptionalProvider, a LazySet or a Map.Entry, depending on the selector.
     */
    public final Object d;
    /**
     * Second argument: a Provider for selectors 0 and 1, an Event otherwise.
     */
    public final Object c;

    public a_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.d = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                ComponentRuntime.b((OptionalProvider) this.d, (Provider) this.c);
                return;
            case 1:
                ComponentRuntime.d((LazySet) this.d, (Provider) this.c);
                return;
            default:
                EventBus.a((Map.Entry) this.d, (Event) this.c);
                return;
        }
    }
}
