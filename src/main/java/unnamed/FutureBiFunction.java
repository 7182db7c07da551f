/*
 * Supplies the handler for CompletableFuture.handle: apply() gets the result and the Throwable,
 * which is null on success, and passes both, with the stored Job or Function2, to a FutureKt
 * method. Selector 0 expects a Job; any other value expects a Function2.
 */
package unnamed;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;

public final class FutureBiFunction implements BiFunction {
    public final int kind;
    public final Object handler;

    public FutureBiFunction(Object obj, int i) {
        this.kind = i;
        this.handler = obj;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return FutureKt.b((Job) this.handler, obj, (Throwable) obj2);
            default:
                return FutureKt.a((Function2) this.handler, obj, (Throwable) obj2);
        }
    }
}
