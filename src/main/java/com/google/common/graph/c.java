/*
 * Adapts four graph-connection helpers to a Function. The constructor fixes a selector and a
 * captured object, and apply() passes that object and its own argument to the static helper the
 * selector picks.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class c implements Function {
    // Selects which connection operation apply() runs.
    public final int b;
    /**
     * First argument passed to whichever helper apply() calls.
     */
    public final Object c;

    public c(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.b) {
            case 0:
                return DirectedGraphConnections.a(this.c, obj);
            case 1:
                return DirectedGraphConnections.c(this.c, obj);
            case 2:
                return DirectedGraphConnections.b(this.c, (DirectedGraphConnections$NodeConnection) obj);
            // Any selector other than 0, 1 or 2 falls through to the undirected helper.
            default:
                return UndirectedGraphConnections.a(this.c, obj);
        }
    }
}
