package com.zoho.zennonix

import android.util.Log
import com.zoho.zennonix.core.ZennonixModule

/**
 * Every method logs only while ZennonixModule.showLogState is true. Otherwise calls do nothing,
 * even for errors.
 */
object DebugLogger {

    const val TAG = "Zennonix Debug"

    fun debug(message: String?, throwable: Throwable? = null) {
        if (ZennonixModule.showLogState) {
            Log.d(TAG, message, throwable)
        }
    }

    fun error(message: String, throwable: Throwable? = null) {
        if (ZennonixModule.showLogState) {
            Log.e(TAG, message, throwable)
        }
    }

    /**
     * Info takes no throwable. Use debug or error to attach a stack trace.
     */
    fun info(message: String) {
        if (ZennonixModule.showLogState) {
            Log.i(TAG, message)
        }
    }
}
