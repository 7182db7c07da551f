/*
 * Implements androidx Predicate as four checks that each compare a candidate with a reference
 * object fixed at construction. Kind 0 compares ComponentNames with equals, kind 1 uses
 * PredicateHelper.isEqualTo, kind 2 passes the reference as a Predicate to
 * PredicateHelper.testNegated, and any other kind matches a Uri against a UriMatcher through
 * UriMatcherCompat. As in the other predicate classes, and(), or() and negate() make the same
 * PredicateHelper call whatever the kind.
 */
package unnamed;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class MatcherPredicate implements Predicate {

    // Selects which check test() performs.
    public final int kind;

    public final Object reference;

    /**
     * The reference type must fit the kind: a ComponentName for 0, a Predicate for 2, a UriMatcher
     * for any other value except 1, which takes any object; a mismatch only fails when test()
     * casts it.
     */
    public MatcherPredicate(Object reference, int kind) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return PredicateHelper.and(this, predicate);
            case 1:
                return PredicateHelper.and(this, predicate);
            case 2:
                return PredicateHelper.and(this, predicate);
            default:
                return PredicateHelper.and(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return PredicateHelper.negate(this);
            case 1:
                return PredicateHelper.negate(this);
            case 2:
                return PredicateHelper.negate(this);
            default:
                return PredicateHelper.negate(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return PredicateHelper.or(this, predicate);
            case 1:
                return PredicateHelper.or(this, predicate);
            case 2:
                return PredicateHelper.or(this, predicate);
            default:
                return PredicateHelper.or(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object candidate) {
        switch (this.kind) {
            case 0:
                // Calls equals on the reference, so a null reference throws NullPointerException,
                // while a null candidate simply yields false.
                return ((ComponentName) this.reference).equals((ComponentName) candidate);
            case 1:
                return PredicateHelper.isEqualTo(this.reference, candidate);
            case 2:
                return PredicateHelper.testNegated((Predicate) this.reference, candidate);
            default:
                // Default branch, reached for 3 and any unexpected kind; the candidate must be a
                // Uri.
                return UriMatcherCompat.a((UriMatcher) this.reference, (Uri) candidate);
        }
    }
}
