/*
 * Static pass-throughs to a Guava Graph's predecessors and successors; Guava throws
 * IllegalArgumentException if the node is not in the graph.
 */
package unnamed;

import com.google.common.graph.Graph;

public abstract class GraphNeighbors {
    public static Iterable getPredecessors(Graph graph, Object node) {
        return graph.predecessors(node);
    }

    public static Iterable getSuccessors(Graph graph, Object node) {
        return graph.successors(node);
    }
}
