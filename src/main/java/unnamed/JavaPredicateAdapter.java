/*
 * Wraps a java.util.function.Predicate as an androidx Predicate whose test applies it to a
 * ClipData.Item. The and, or and negate methods hand this adapter to PredicateHelper.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class JavaPredicateAdapter implements Predicate {
    public final java.util.function.Predicate predicate;

    @Override
    public final Predicate and(Predicate predicate2) {
        return PredicateHelper.and(JavaPredicateAdapter.this, predicate2);
    }

    @Override
    public final Predicate negate() {
        return PredicateHelper.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate2) {
        return PredicateHelper.or(JavaPredicateAdapter.this, predicate2);
    }

    @Override
    public final boolean test(Object object) {
        // The cast throws ClassCastException for any non-null argument that is not a
        // ClipData.Item, before the wrapped predicate runs.
        return this.predicate.test((ClipData.Item)object);
    }

    public JavaPredicateAdapter(java.util.function.Predicate predicate2) {
        this.predicate = predicate2;
    }
}
