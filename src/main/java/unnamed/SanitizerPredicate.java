/*
 * Implements androidx Predicate as six checks against one String fixed at construction, with the
 * kind choosing which check test() applies. Kind 1 is plain string equality; the others pass the
 * candidate, cast to Uri or ComponentName, together with the string to static checks on
 * IntentSanitizer$Builder. and(), or() and negate() make the same PredicateHelper call for every
 * kind.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer$Builder;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate {
    // Selects which check test() performs.
    public final int kind;
    public final String value;

    /**
     * Candidates must fit the kind: a String for 1, a ComponentName for 2, and a Uri for 0, 3, 4
     * and any value outside 0 to 4.
     */
    public SanitizerPredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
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
            case 3:
                return PredicateHelper.and(this, predicate);
            case 4:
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
            case 3:
                return PredicateHelper.negate(this);
            case 4:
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
            case 3:
                return PredicateHelper.or(this, predicate);
            case 4:
                return PredicateHelper.or(this, predicate);
            default:
                return PredicateHelper.or(this, predicate);
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object candidate) {
        switch (this.kind) {
            case 0:
                return IntentSanitizer$Builder.g((Uri) candidate, this.value);
            case 1:
                // Calls equals on the stored string, so a null value throws NullPointerException,
                // while a null candidate gives false; the match is case-sensitive, so "text/plain"
                // does not equal "Text/Plain".
                return this.value.equals((String) candidate);
            case 2:
                // Kind 2 alone passes the stored string first and the candidate second.
                return IntentSanitizer$Builder.c(this.value, (ComponentName) candidate);
            case 3:
                return IntentSanitizer$Builder.n((Uri) candidate, this.value);
            case 4:
                return IntentSanitizer$Builder.d((Uri) candidate, this.value);
            default:
                // Default covers 5 and any unexpected kind such as -1.
                return IntentSanitizer$Builder.h((Uri) candidate, this.value);
        }
    }
}
