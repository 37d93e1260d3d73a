/*
 * Implements the ExecutorService methods by forwarding each call, with its arguments unchanged, to
 * the executor in field R of this object viewed as W6.i. Each method casts this to W6.i first, so
 * a subclass that is not a W6.i throws ClassCastException on any call. execute is not defined here
 * and is left to subclasses. Shutdown state, termination and task results all come from the
 * delegate.
 */
package app.layout.measure;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingExecutorService implements ExecutorService {
    /**
     * Blocking, timeout handling and InterruptedException all come from the delegate; this wrapper
     * adds no waiting of its own.
     */
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        W6.i executor = ((W6.i) this);
        return executor.R.awaitTermination(timeout, unit);
    }

    public final List invokeAll(Collection tasks) throws InterruptedException {
        W6.i executor = ((W6.i) this);
        return executor.R.invokeAll(tasks);
    }

    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        W6.i executor = ((W6.i) this);
        return executor.R.invokeAny(tasks);
    }

    public final boolean isShutdown() {
        W6.i executor = ((W6.i) this);
        return executor.R.isShutdown();
    }

    public final boolean isTerminated() {
        W6.i executor = ((W6.i) this);
        return executor.R.isTerminated();
    }

    public final void shutdown() {
        W6.i executor = ((W6.i) this);
        executor.R.shutdown();
    }

    /**
     * Returns the delegate's list of tasks that never started.
     */
    public final List shutdownNow() {
        W6.i executor = ((W6.i) this);
        return executor.R.shutdownNow();
    }

    public final Future submit(Runnable runnable) {
        W6.i executor = ((W6.i) this);
        return executor.R.submit(runnable);
    }

    /**
     * Reports the delegate's text, so logs show the wrapped executor rather than this wrapper.
     */
    public final String toString() {
        W6.i executor = ((W6.i) this);
        return executor.R.toString();
    }

    /**
     * Timeout and unit are passed through untouched, so the delegate alone decides when to cancel
     * unfinished tasks.
     */
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        W6.i executor = ((W6.i) this);
        return executor.R.invokeAll(tasks, timeout, unit);
    }

    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        W6.i executor = ((W6.i) this);
        return executor.R.invokeAny(tasks, timeout, unit);
    }

    /**
     * Per the ExecutorService contract, the returned Future yields the given result object once
     * the runnable completes.
     */
    public final Future submit(Runnable runnable, Object result) {
        W6.i executor = ((W6.i) this);
        return executor.R.submit(runnable, result);
    }

    public final Future submit(Callable task) {
        W6.i executor = ((W6.i) this);
        return executor.R.submit(task);
    }
}
