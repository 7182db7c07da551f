/*
 * Static wrappers around StringJoiner and CompletableFuture calls, letting callers build a
 * bracketed list of choices and attach completion handlers to a future or stage.
 */
package unnamed;

import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.BiFunction;

public abstract class FutureJoinerHelper {
    public static StringJoiner newJoiner() {
        // Produces text like "(one of: a, b)" once a and b are added; with nothing added,
        // toString() gives "(one of: )".
        return new StringJoiner(", ", "(one of: ", ")");
    }

    public static CompletableFuture newFuture() {
        return new CompletableFuture();
    }

    public static void addToJoiner(StringJoiner stringJoiner, String str) {
        stringJoiner.add(str);
    }

    public static void cancelFuture(CompletableFuture completableFuture) {
        // Passing false means a running task is not interrupted; cancel completes the future with
        // a CancellationException.
        completableFuture.cancel(false);
    }

    public static void handleFuture(CompletableFuture completableFuture, FutureBiFunction futureBiFunction) {
        // handle returns a new future holding the handler's result, and it is discarded here, so
        // only the handler's side effects matter.
        completableFuture.handle(futureBiFunction);
    }

    public static void handleFutureWith(CompletableFuture completableFuture, BiFunction biFunction) {
        completableFuture.handle(biFunction);
    }

    public static void handleStage(CompletionStage completionStage, FutureBiFunction futureBiFunction) {
        completionStage.handle(futureBiFunction);
    }

    public static void handleStageWith(CompletionStage completionStage, BiFunction biFunction) {
        completionStage.handle(biFunction);
    }
}
