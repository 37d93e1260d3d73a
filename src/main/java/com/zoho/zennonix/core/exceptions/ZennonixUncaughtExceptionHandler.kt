/*
 * Makes itself the default uncaught-exception handler when constructed. On a crash it runs every
 * registered callback while holding a mutex, then passes the error to the handler it replaced or
 * kills the process.
 */
package com.zoho.zennonix.core.exceptions

import android.os.Process
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ZennonixUncaughtExceptionHandler(private val systemExceptionHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    fun addCrashListener(listener: ZennonixCrashCallback) {
        crashCallbacks.add(listener)
    }

    fun removeCrashListener(listener: ZennonixCrashCallback) {
        crashCallbacks.remove(listener)
    }

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * The copy-on-write list lets listeners be added or removed while a crash loop iterates over a
     * snapshot.
     */
    private val crashCallbacks = CopyOnWriteArrayList<ZennonixCrashCallback>()
    private val mutex = Mutex()


    /**
     * runBlocking holds the crashing thread until every callback returns, and the mutex makes
     * crashes arriving at once on several threads run one after another.
     */
    override fun uncaughtException(thread: Thread, error: Throwable) {
        runBlocking {
            mutex.withLock {
                for (callback in crashCallbacks) {
                    callback.onAppCrash(thread, error)
                }
                // A missing previous handler, or one that is another instance of this class, ends
                // in a direct process kill instead of a second round of callbacks.
                if (systemExceptionHandler == null || systemExceptionHandler is ZennonixUncaughtExceptionHandler) {
                    Process.killProcess(Process.myPid())
                } else {
                    systemExceptionHandler.uncaughtException(thread, error)
                }
            }
        }
    }
}
