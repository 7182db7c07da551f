/*
 * Adapts one of three static Crashlytics Utils continuations to the Tasks Continuation interface.
 * The TaskCompletionSource is fixed at construction. It is passed, with the finished task, to
 * Utils.d for kind 0, Utils.a for kind 1 and Utils.c for any other kind, and the return value
 * becomes the result of then.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskContinuation implements Continuation {
    // Selects which Utils continuation then applies.
    public final int kind;
    public final TaskCompletionSource source;

    @Override
    public final Object then(final Task task) {
        switch (kind) {
            case 0: {
                return Utils.d(this.source, task);
            }
            case 1: {
                return Utils.a(this.source, task);
            }
            default: {
                return Utils.c(this.source, task);
            }
        }
    }

    /**
     * Unlike the other wrappers, this constructor takes kind first and the source second.
     */
    public TaskContinuation(final int kind, final TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }
}
