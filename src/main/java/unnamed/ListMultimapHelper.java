/*
 * Static pass-throughs to ListMultimap get, removeAll and replaceValues, each typed to return
 * Collection.
 */
package unnamed;

import com.google.common.collect.ListMultimap;

import java.util.Collection;

public abstract class ListMultimapHelper {
    public static Collection getValues(ListMultimap listMultimap, Object obj) {
        return listMultimap.get(obj);
    }

    /**
     * The returned collection holds the removed values, and is empty if the key was absent.
     */
    public static Collection removeAllValues(ListMultimap listMultimap, Object obj) {
        return listMultimap.removeAll(obj);
    }

    public static Collection replaceValues(ListMultimap listMultimap, Object obj, Iterable iterable) {
        return listMultimap.replaceValues(obj, iterable);
    }
}
