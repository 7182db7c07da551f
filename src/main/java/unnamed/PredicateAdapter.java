/*
 * Predicate whose test combines stored parts according to type. Types 0 and 1 hand both predicates
 * and the value to PredicateHelper.testEither or testBoth. Type 2 hands a Class, the predicate and
 * the value to IntentSanitizer$Builder.e. and, or and negate all wrap this object through
 * PredicateHelper whatever the type. The two constructors decide the mode, and the class-taking
 * constructor always sets 2.
 */
package unnamed;

import androidx.core.content.IntentSanitizer$Builder;
import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {

    public final int type;

    public final Predicate predicate;

    /* The second predicate for types 0 and 1, a class for type 2. */
    public final Object argument;

    /**
     * argument is stored as a Predicate. This constructor therefore fits types 0 and 1: with any
     * other type, test casts argument to Class and throws ClassCastException.
     */
    public PredicateAdapter(Predicate predicate, Predicate predicate2, int type) {
        this.type = type;
        this.predicate = predicate;
        this.argument = predicate2;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        int current = this.type;
        return PredicateHelper.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        switch (this.type) {
            case 0:
                return PredicateHelper.negate(this);
            case 1:
                return PredicateHelper.negate(this);
            default:
                return PredicateHelper.negate(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        int current = this.type;
        return PredicateHelper.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                // Both predicates and the value pass to the helper unchanged; how they are
                // combined is decided by PredicateHelper.
                return PredicateHelper.testEither(this.predicate, (Predicate) this.argument, obj);
            case 1:
                return PredicateHelper.testBoth(this.predicate, (Predicate) this.argument, obj);
            default:
                // Every type other than 0 and 1 takes this branch.
                return IntentSanitizer$Builder.e((Class) this.argument, this.predicate, obj);
        }
    }

    /**
     * Fixes type to 2 so that test always casts argument to Class, matching what is stored here.
     */
    public PredicateAdapter(Class clazz, Predicate predicate) {
        this.type = 2;
        this.argument = clazz;
        this.predicate = predicate;
    }
}
