/*
 * Static pass-throughs to ListeningExecutorService.submit for each of its three argument forms,
 * returning the service's future unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class ExecutorSubmitHelper {
    public static Future submitRunnable(ListeningExecutorService listeningExecutorService, Runnable runnable) {
        return listeningExecutorService.submit(runnable);
    }

    /**
     * The future yields the given result object once the runnable completes normally; the
     * plain-runnable form yields null instead.
     */
    public static Future submitRunnableWithResult(ListeningExecutorService service, Runnable runnable, Object result) {
        return service.submit(runnable, result);
    }

    public static Future submitCallable(ListeningExecutorService service, Callable callable) {
        return service.submit(callable);
    }
}
