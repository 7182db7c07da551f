/*
 * Guava Function that calls a static helper on an immutable graph class for each input, passing
 * the stored graph, the stored value and the input, in that order.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphFunction implements Function {
    public final int kind;
    public final Object value;
    public final Object graph;

    /**
     * The parameter order here (kind, graph, value) differs from the field order. Kind 0 needs a
     * Network; any other kind needs a ValueGraph.
     */
    public GraphFunction(int i, Object graph, Object value) {
        this.kind = i;
        this.graph = graph;
        this.value = value;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                return ImmutableNetwork.d((Network) this.graph, this.value, object);
            default:
                return ImmutableValueGraph.d((ValueGraph) this.graph, this.value, object);
        }
    }
}
