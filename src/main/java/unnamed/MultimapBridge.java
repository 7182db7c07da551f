/*
 * Static pass-throughs to four SetMultimap methods, returning the Set that SetMultimap gives back
 * widened to Collection, so no key holds a duplicate value.
 */
package unnamed;

import com.google.common.collect.SetMultimap;

import java.util.Collection;

public abstract class MultimapBridge {
    public static Collection entries(SetMultimap setMultimap) {
        return setMultimap.entries();
    }

    public static Collection get(SetMultimap setMultimap, Object key) {
        return setMultimap.get(key);
    }

    public static Collection removeAll(SetMultimap setMultimap, Object key) {
        return setMultimap.removeAll(key);
    }

    public static Collection replaceValues(SetMultimap setMultimap, Object key, Iterable iterable) {
        return setMultimap.replaceValues(key, iterable);
    }
}
