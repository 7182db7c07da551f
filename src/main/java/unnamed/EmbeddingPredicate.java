/*
 * Predicate that tests an Intent or an Activity against the stored set through EmbeddingAdapter,
 * with the input type chosen by the kind code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPredicate implements Predicate {
    public final int kind;
    public final Set set;

    public EmbeddingPredicate(Set set, int i) {
        this.kind = i;
        this.set = set;
    }

    @Override
    public final boolean test(Object object) {
        int kind = this.kind;
        Set set = this.set;
        // Kind 0 casts the input to Intent and calls c; any other kind casts it to Activity and
        // calls b. A mismatched input throws ClassCastException.
        switch (kind) {
            case 0:
                return EmbeddingAdapter.c(set, (Intent) object);
            default:
                return EmbeddingAdapter.b(set, (Activity) object);
        }
    }
}
