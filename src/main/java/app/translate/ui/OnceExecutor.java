package app.translate.ui;

import app.translate.concurrency.SerialExecutor;
import app.translate.tasks.GuardedRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceExecutor implements Executor {
    public final AtomicBoolean executed = new AtomicBoolean();
    public final SerialExecutor delegate;

    public OnceExecutor(SerialExecutor serialExecutor) {
        this.delegate = serialExecutor;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Tasks are dropped once the flag is set.
        if (this.executed.get()) {
            return;
        }
        // Each task is wrapped before it is handed on, so every run passes through this executor.
        GuardedRunnable task = new GuardedRunnable(this, 24, runnable);
        this.delegate.execute(task);
    }
}
