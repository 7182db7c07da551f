/*
 * Executor whose kind code picks where submitted work goes: it runs inline, goes to
 * ArchTaskExecutor, or goes to DivKitHistogramsModule.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.yandex.div.core.dagger.DivKitHistogramsModule;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final int kind;

    public ExecutorAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // Kind 0 runs on the calling thread before execute returns, so any exception from
                // the task reaches the caller.
                runnable.run();
                return;
            case 1:
                ArchTaskExecutor.a(runnable);
                return;
            case 2:
                ArchTaskExecutor.b(runnable);
                return;
            default:
                DivKitHistogramsModule.a(runnable);
                return;
        }
    }
}
