/*
 * Catches uncaught thread exceptions and sends the stack trace to Log.logException. It also writes
 * the trace to a crash-report text file in the given folder, then hands the exception to whichever
 * default handler was installed when this object was built.
 */
package com.zoho.translate.utils

import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter

class CustomizedExceptionHandler(private val folderPath: String) :
    Thread.UncaughtExceptionHandler {
    /**
     * This is read at construction, before this instance is installed as the default, so it holds
     * the previous handler, whose normal crash behaviour then still runs.
     */
    private val defaultUEH: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        e.printStackTrace(printWriter)
        val stacktrace = writer.toString()
        printWriter.close()
        val exception = Exception(stacktrace)
        Log.logException(exception)
        writeToFile(stacktrace)
        defaultUEH?.uncaughtException(t, e)
    }

    private fun writeToFile(currentStacktrace: String?) {
        try {
            val reportFile = folderPath + File.separator + "DocScannerCrashReport.txt"

            if (!File(reportFile).exists()) {
                File(reportFile).createNewFile()
            }

            // FileWriter without append mode truncates the file, so the report holds only the
            // latest crash.
            val fileWriter = FileWriter(File(reportFile))
            fileWriter.append(currentStacktrace)
            fileWriter.flush()
            fileWriter.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        // The folder is made up front so that writeToFile can create the report file inside it.
        if (!File(folderPath).exists()) {
            File(folderPath).mkdirs()
        }
    }
}
