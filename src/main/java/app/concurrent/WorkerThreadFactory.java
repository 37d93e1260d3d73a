package app.concurrent;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the daemon worker threads of the app's single-thread executors; kind names the owner
 * (1: the first-run store).
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.kind == 1 ? "first-run-store" : "worker-" + this.kind);
        thread.setDaemon(true);
        return thread;
    }
}
