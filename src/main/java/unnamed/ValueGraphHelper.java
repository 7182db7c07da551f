/*
 * Static forwarders that return a Guava ValueGraph's predecessors or successors of a node as an
 * Iterable; Guava rejects a node that is not in the graph.
 */
package unnamed;

import com.google.common.graph.ValueGraph;

public abstract class ValueGraphHelper {
    public static Iterable predecessors(ValueGraph valueGraph, Object object) {
        return valueGraph.predecessors(object);
    }

    public static Iterable successors(ValueGraph valueGraph, Object object) {
        return valueGraph.successors(object);
    }
}
