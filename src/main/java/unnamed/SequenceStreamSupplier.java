/*
 * Defers turning the stored Kotlin Sequence into a stream until get() is called, then returns what
 * StreamsKt.a gives for it, once per call.
 */
package unnamed;

import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class SequenceStreamSupplier implements Supplier {
    public final Sequence sequence;

    public SequenceStreamSupplier(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return StreamsKt.a(this.sequence);
    }
}
