/*
 * Guava predicate fixed at construction: mode 0 tests whether a ClassPath class entry is top
 * level, and every other mode, such as 1 or 7, tests whether a Class is an interface.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath$ClassInfo;

public final class ClassInfoPredicate implements Predicate {
    private final int mode;

    public ClassInfoPredicate(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean apply(Object input) {
        switch (this.mode) {
        case 0:
            return ((ClassPath$ClassInfo) input).isTopLevel();
        default:
            // The input must be a Class here, or the cast throws ClassCastException.
            return ((Class) input).isInterface();
        }
    }
}
