/*
 * Guava Function whose conversion is fixed by mode: 0 passes a String to MediaType.a, 1 copies a
 * Collection into an ImmutableMultiset, and any other value passes a Map to TreeBasedTable.k.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.TreeBasedTable;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.Map;

public final class TransformFunction implements Function {
    private final int mode;

    public TransformFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.mode) {
        case 0:
            return MediaType.a((String) input);
        case 1:
            // Duplicates are kept as counts, so [a, a, b] gives a with count 2 and b with count 1.
            return ImmutableMultiset.copyOf((Collection) input);
        default:
            return TreeBasedTable.k((Map) input);
        }
    }
}
