/*
 * Static forwarders to Guava SortedSetMultimap's get, removeAll and replaceValues, each offered
 * twice, once typed as Collection and once as Set. Both versions of a pair make the same call and
 * return the same object, so callers written against either type reach one implementation.
 */
package unnamed;

import com.google.common.collect.SortedSetMultimap;

import java.util.Collection;
import java.util.Set;

public abstract class SortedSetMultimapHelper {
    public static Collection getCollection(SortedSetMultimap sortedSetMultimap, Object object) {
        return sortedSetMultimap.get(object);
    }

    public static Set getSet(SortedSetMultimap sortedSetMultimap, Object object) {
        return sortedSetMultimap.get(object);
    }

    /**
     * In Guava, removeAll returns the values that were removed for the key.
     */
    public static Collection removeAllCollection(SortedSetMultimap sortedSetMultimap, Object object) {
        return sortedSetMultimap.removeAll(object);
    }

    public static Set removeAllSet(SortedSetMultimap sortedSetMultimap, Object object) {
        return sortedSetMultimap.removeAll(object);
    }

    public static Collection replaceValuesCollection(SortedSetMultimap sortedSetMultimap, Object object, Iterable iterable) {
        return sortedSetMultimap.replaceValues(object, iterable);
    }

    public static Set replaceValuesSet(SortedSetMultimap sortedSetMultimap, Object object, Iterable iterable) {
        return sortedSetMultimap.replaceValues(object, iterable);
    }
}
