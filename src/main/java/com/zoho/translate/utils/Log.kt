package com.zoho.translate.utils

import android.content.Context
import java.io.File

/**
 * The app's logging: each call goes to the platform log under the caller's tag; a null message is
 * logged as "null". The log file is the one the app's log pipeline writes under files/logs, which
 * app feedback can attach.
 */
object Log {
    private const val TAG = "Translate"

    fun d(tag: String, message: String?) {
        android.util.Log.d(tag, message.toString())
    }

    fun e(tag: String, message: String?) {
        android.util.Log.e(tag, message.toString())
    }

    fun i(tag: String, message: String?) {
        android.util.Log.i(tag, message.toString())
    }

    fun v(tag: String, message: String?) {
        android.util.Log.v(tag, message.toString())
    }

    fun w(tag: String, message: String?) {
        android.util.Log.w(tag, message.toString())
    }

    fun logException(exception: Exception) {
        logThrowable(exception)
    }

    fun logThrowable(throwable: Throwable) {
        android.util.Log.e(TAG, android.util.Log.getStackTraceString(throwable))
    }

    /**
     * The log file in files/logs, created empty when it does not exist yet.
     */
    fun getLogFile(context: Context): File {
        val logsDirectory = File(context.filesDir, "logs")
        if (!logsDirectory.exists()) logsDirectory.mkdirs()
        val logFile = File(logsDirectory, "log.html")
        if (!logFile.exists()) logFile.createNewFile()
        return logFile
    }
}
