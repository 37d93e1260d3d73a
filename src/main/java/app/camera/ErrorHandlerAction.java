package app.camera;

import app.support2.CrashHandler;

/**
 * Runs one deferred error-handling step, chosen by kind. Kind 5 hands an uncaught exception on to
 * the handler that was installed before the app's own CrashHandler.
 */
public final class ErrorHandlerAction implements Runnable {
    public final Thread.UncaughtExceptionHandler handler;
    public final Thread thread;
    public final Throwable error;
    public final CrashHandler crashHandler;
    public final int kind;

    public ErrorHandlerAction(Thread.UncaughtExceptionHandler handler, Thread thread, Throwable error, CrashHandler crashHandler, int kind) {
        this.handler = handler;
        this.thread = thread;
        this.error = error;
        this.crashHandler = crashHandler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
            default:
                this.handler.uncaughtException(this.thread, this.error);
                return;
        }
    }
}
