/*
 * Returns a SortedMultiset's elementSet typed either as a plain Set or as a SortedSet. Both
 * methods return whatever elementSet gives.
 */
package unnamed;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

public abstract class MultisetViews {
    public static <E extends Object> Set<E> elementSet(SortedMultiset<E> multiset) {
        return multiset.elementSet();
    }

    public static <E extends Object> SortedSet<E> sortedElementSet(SortedMultiset<E> multiset) {
        return multiset.elementSet();
    }
}
