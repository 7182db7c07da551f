/*
 * Returns the value side of a Guava BiMap as the map's own values() view.
 */
package unnamed;

import com.google.common.collect.BiMap;

import java.util.Collection;

public abstract class BiMapUtils {
    public static Collection getValues(BiMap biMap) {
        return biMap.values();
    }
}
