/*
 * Static building blocks for androidx Predicate combinators. not, and, or, negate and isEqual
 * return Predicate objects. testBoth, testNegated, testEither, isNull and isEqualTo are plain
 * boolean tests over the given predicates or objects.
 */
package unnamed;

import androidx.core.util.Predicate;

import java.util.Objects;

public abstract class PredicateHelper {
    public static Predicate not(final Predicate predicate) {
        // A null predicate fails here with NullPointerException before negate is reached.
        Objects.requireNonNull(predicate);
        return predicate.negate();
    }

    public static Predicate and(Predicate predicate, final Predicate predicate2) {
        // Only the second predicate is null-checked; the first is stored as given.
        Objects.requireNonNull(predicate2);
        // The trailing 1 selects AND in PredicateAdapter and 0 selects OR.
        return new PredicateAdapter(predicate, predicate2, 1);
    }

    public static Predicate or(Predicate predicate, final Predicate predicate2) {
        Objects.requireNonNull(predicate2);
        return new PredicateAdapter(predicate, predicate2, 0);
    }

    public static Predicate negate(Predicate predicate) {
        return new MatcherPredicate(predicate, 2);
    }

    public static boolean testBoth(Predicate predicate, Predicate predicate2, Object o) {
        // Short-circuits: predicate2 is not tested when predicate returns false.
        return predicate.test(o) && predicate2.test(o);
    }

    public static boolean testNegated(Predicate predicate, Object o) {
        return !predicate.test(o);
    }

    public static boolean testEither(Predicate predicate, Predicate predicate2, Object o) {
        // predicate2 runs only when predicate returns false.
        return predicate.test(o) || predicate2.test(o);
    }

    public static Predicate isEqual(Object target) {
        // Null and non-null targets produce different predicate types. A separate path is needed
        // because isEqualTo calls target.equals, which needs a non-null target.
        return target == null ? new IntentPredicate(11) : new MatcherPredicate(target, 1);
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isEqualTo(Object target, Object o) {
        // target must be non-null, while o may be null.
        return target.equals(o);
    }
}
