/*
 * Static pass-throughs to the four scheduling methods of a ListeningScheduledExecutorService,
 * returning the service's ScheduledFuture unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class ScheduledExecutorHelper {
    public static ScheduledFuture scheduleRunnable(ListeningScheduledExecutorService service, Runnable runnable, long delay, TimeUnit timeUnit) {
        return service.schedule(runnable, delay, timeUnit);
    }

    public static ScheduledFuture scheduleCallable(ListeningScheduledExecutorService service, Callable callable, long delay, TimeUnit timeUnit) {
        return service.schedule(callable, delay, timeUnit);
    }

    public static ScheduledFuture scheduleRunnableAtFixedRate(ListeningScheduledExecutorService service, Runnable runnable, long initialDelay, long period,
                                                              TimeUnit timeUnit) {
        // Fixed rate counts from start times: an initial delay of 1 and a period of 5 seconds give
        // runs at 1, 6, 11 and so on. A run that throws stops all later runs, and a period of zero
        // or less is rejected with IllegalArgumentException.
        return service.scheduleAtFixedRate(runnable, initialDelay, period, timeUnit);
    }

    public static ScheduledFuture scheduleRunnableWithFixedDelay(ListeningScheduledExecutorService service, Runnable runnable, long initialDelay, long delay,
                                                                 TimeUnit timeUnit) {
        // Fixed delay counts from the end of each run: with an initial delay of 1, a delay of 5
        // and runs lasting 2 seconds, runs start at 1, 8, 15.
        return service.scheduleWithFixedDelay(runnable, initialDelay, delay, timeUnit);
    }
}
