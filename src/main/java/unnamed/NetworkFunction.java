/*
 * Guava Function that applies one operation to each input using the stored target: one of two
 * ImmutableNetwork helpers for a Network, or string escaping for an Escaper.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkFunction implements Function {
    public final int kind;
    public final Object target;

    public NetworkFunction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        // Kinds 0 and 1 need a Network target; any other kind needs an Escaper and a String input,
        // or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ImmutableNetwork.c((Network) this.target, object);
            case 1:
                return ImmutableNetwork.b((Network) this.target, object);
            default:
                return ((Escaper) this.target).escape((String) object);
        }
    }
}
