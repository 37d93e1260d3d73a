/*
 * Forwards tasks to the delegate executor unless the executed flag is set.
 */
package app.translate.ui;


import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceExecutor implements Executor {
    public final AtomicBoolean executed = new AtomicBoolean();
    public final Executor delegate;

    public OnceExecutor(Executor serialExecutor) {
        this.delegate = serialExecutor;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Tasks are dropped once the flag is set.
        if (this.executed.get()) {
            return;
        }
        // The flag is read again when the task runs, so a queued task is skipped if the flag was
        // set in the meantime.
        Runnable task = () -> { if (!this.executed.get()) runnable.run(); };
        this.delegate.execute(task);
    }
}
