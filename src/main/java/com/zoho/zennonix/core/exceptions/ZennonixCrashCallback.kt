package com.zoho.zennonix.core.exceptions

/**
 * Told of an uncaught exception before the previous handler gets it.
 */
interface ZennonixCrashCallback {
    suspend fun onAppCrash(thread: Thread, throwable: Throwable)
}
