/*
 * Calls the _2 variants of RowSortedTable's row key set and row map accessors through static
 * methods.
 */
package unnamed;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

public abstract class RowSortedTableUtils {
    public static Set rowKeySet(RowSortedTable receiver) {
        return receiver.rowKeySet_2();
    }

    public static Map rowMap(RowSortedTable receiver) {
        return receiver.rowMap_2();
    }
}
