/*
 * A predicate that tests a Pair against a stored adapter and set through one of two static
 * EmbeddingAdapter methods: kind 0 uses a, and any other value uses d.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPairPredicate implements Predicate {
    public final int kind;
    public final EmbeddingAdapter adapter;
    public final Set set;

    public EmbeddingPairPredicate(EmbeddingAdapter embeddingAdapter, Set set, int i) {
        this.kind = i;
        this.adapter = embeddingAdapter;
        this.set = set;
    }

    @Override
    public final boolean test(Object obj) {
        // The tested object is cast to android.util.Pair, so any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.a(this.adapter, this.set, (Pair) obj);
            default:
                return EmbeddingAdapter.d(this.adapter, this.set, (Pair) obj);
        }
    }
}
