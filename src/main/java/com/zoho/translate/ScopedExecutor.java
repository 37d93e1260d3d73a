/*
 * Wraps another Executor so that all of its tasks can be cancelled at once. After shutdown(), new
 * tasks are dropped, and queued tasks return without running; the wrapped executor itself is never
 * stopped.
 */
package com.zoho.translate;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScopedExecutor implements Executor {

    public final Executor executor;
    /**
     * AtomicBoolean, so a shutdown set on one thread is seen by tasks running on the executor's
     * threads.
     */
    public final AtomicBoolean shutdown = new AtomicBoolean();

    public ScopedExecutor(@NonNull Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(@NonNull Runnable r) {
        // Tasks submitted after shutdown are silently ignored rather than rejected with an
        // exception.
        if (shutdown.get()) {
            return;
        }
        executor.execute(() -> {
            // Skip tasks that were queued before shutdown but run after it.
            if (shutdown.get()) {
                return;
            }
            r.run();
        });
    }

    /**
     * One-way: nothing resets the flag, and a task that is already running is not interrupted.
     */
    public void shutdown() {
        shutdown.set(true);
    }

}
