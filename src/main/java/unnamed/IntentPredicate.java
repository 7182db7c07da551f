/*
 * Implements androidx Predicate as twelve checks in one class, with the kind set at construction
 * choosing which one test() runs. Kinds 0 to 10 hand the candidate to a static check on
 * IntentSanitizer$Builder, first casting it to the type that check needs (ComponentName, String,
 * Uri or ClipData), except kinds 1 and 10, which pass it as a plain Object. Any other kind tests
 * it with PredicateHelper.isNull. The combinators and(), or() and negate() ignore kind and hand
 * this predicate to the same PredicateHelper method in every branch.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer$Builder;
import androidx.core.util.Predicate;

public final class IntentPredicate implements Predicate {
    // Selects which check test() performs.
    public final int kind;

    /**
     * Kind has no range check; any value above 10 or below 0 behaves as the isNull check.
     */
    public IntentPredicate(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        // Every branch makes the same call, so and() returns the same kind of composition for any
        // kind; only this object's own test() differs.
        switch (this.kind) {
            case 0:
                return PredicateHelper.and(this, predicate);
            case 1:
                return PredicateHelper.and(this, predicate);
            case 2:
                return PredicateHelper.and(this, predicate);
            case 3:
                return PredicateHelper.and(this, predicate);
            case 4:
                return PredicateHelper.and(this, predicate);
            case 5:
                return PredicateHelper.and(this, predicate);
            case 6:
                return PredicateHelper.and(this, predicate);
            case 7:
                return PredicateHelper.and(this, predicate);
            case 8:
                return PredicateHelper.and(this, predicate);
            case 9:
                return PredicateHelper.and(this, predicate);
            case 10:
                return PredicateHelper.and(this, predicate);
            default:
                return PredicateHelper.and(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        // As in and(), each case returns PredicateHelper.negate(this), so the switch does not
        // change the result.
        switch (this.kind) {
            case 0:
                return PredicateHelper.negate(this);
            case 1:
                return PredicateHelper.negate(this);
            case 2:
                return PredicateHelper.negate(this);
            case 3:
                return PredicateHelper.negate(this);
            case 4:
                return PredicateHelper.negate(this);
            case 5:
                return PredicateHelper.negate(this);
            case 6:
                return PredicateHelper.negate(this);
            case 7:
                return PredicateHelper.negate(this);
            case 8:
                return PredicateHelper.negate(this);
            case 9:
                return PredicateHelper.negate(this);
            case 10:
                return PredicateHelper.negate(this);
            default:
                return PredicateHelper.negate(this);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        // Each case returns PredicateHelper.or(this, predicate); the kind matters only when the
        // composed predicate runs test().
        switch (this.kind) {
            case 0:
                return PredicateHelper.or(this, predicate);
            case 1:
                return PredicateHelper.or(this, predicate);
            case 2:
                return PredicateHelper.or(this, predicate);
            case 3:
                return PredicateHelper.or(this, predicate);
            case 4:
                return PredicateHelper.or(this, predicate);
            case 5:
                return PredicateHelper.or(this, predicate);
            case 6:
                return PredicateHelper.or(this, predicate);
            case 7:
                return PredicateHelper.or(this, predicate);
            case 8:
                return PredicateHelper.or(this, predicate);
            case 9:
                return PredicateHelper.or(this, predicate);
            case 10:
                return PredicateHelper.or(this, predicate);
            default:
                return PredicateHelper.or(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object candidate) {
        // The cast comes before the check, so a candidate of the wrong type for the kind, such as
        // a String given to kind 0, throws ClassCastException instead of returning false; a null
        // candidate passes the cast and reaches the check.
        switch (this.kind) {
            case 0:
                return IntentSanitizer$Builder.j((ComponentName) candidate);
            case 1:
                // Kinds 1 and 10 take the candidate uncast and accept any type; the check itself
                // is in IntentSanitizer$Builder.
                return IntentSanitizer$Builder.i(candidate);
            case 2:
                return IntentSanitizer$Builder.p((String) candidate);
            case 3:
                return IntentSanitizer$Builder.l((Uri) candidate);
            case 4:
                return IntentSanitizer$Builder.b((String) candidate);
            case 5:
                return IntentSanitizer$Builder.k((String) candidate);
            case 6:
                return IntentSanitizer$Builder.f((String) candidate);
            case 7:
                return IntentSanitizer$Builder.a((ComponentName) candidate);
            case 8:
                return IntentSanitizer$Builder.m((Uri) candidate);
            case 9:
                // Kind 9 is the only check on ClipData.
                return IntentSanitizer$Builder.q((ClipData) candidate);
            case 10:
                return IntentSanitizer$Builder.o(candidate);
            default:
                // Fallback for every kind outside 0 to 10, with no cast, so any candidate type is
                // accepted here.
                return PredicateHelper.isNull(candidate);
        }
    }
}
