/*
 * Installs itself as the JVM-wide default uncaught-exception handler, and keeps the handler it was
 * given, a list for exceptions and a coroutine scope. Each uncaught error is wrapped, together
 * with its thread and this logger, in an ErrorHandlerContinuation that is run through
 * CoroutineLauncher.runBlocking.
 */
package zennonix.crash;

import java.util.ArrayList;

import launch.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import scope.CoroutineScopeKt;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public final ArrayList exceptions;

    public final CoroutineScope scope;

    public UncaughtExceptionLogger(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.exceptions = new ArrayList<>();
        this.scope = CoroutineScopeKt.a();
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable error) {
        CoroutineLauncher.runBlocking(new ErrorHandlerContinuation(this, thread, error, null));
    }
}
