/*
 * Reports an uncaught throwable by logging its stack trace wrapped in a new Exception and
 * overwriting a single report file in the given directory. It then either hands off to the
 * previously installed default handler on a helper thread or ends the process. Failures while
 * reporting are swallowed, so the hand-off and the kill still happen.
 */
package app.support2;

import app.camera.ErrorHandlerAction;

import android.os.Looper;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.jvm.internal.Intrinsics;

import logtree.ErrorLog;

// Uncaught-exception handler: records the stack trace, writes it to a crash report file,
// passes the exception to the previous default handler and kills the process.
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final String directory;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    static final String REPORT_FILENAME = "DocScannerCrashReport.txt";

    public CrashHandler(String directory) {
        this.directory = directory;
        // Captures whatever handler is the default at construction time, so construct this before
        // installing it with Thread.setDefaultUncaughtExceptionHandler.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (!new File(directory).exists()) {
            new File(directory).mkdirs();
        }
    }

    public static void killProcess() {
        try {
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Throwable ignored) { }
        // Fallback in case killProcess did not end the process; the exit status is 10.
        System.exit(10);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    public final void writeReport(String string) {
        try {
            String path = directory + File.separator + REPORT_FILENAME;
            if (!new File(path).exists()) {
                new File(path).createNewFile();
            }
            File file = new File(path);
            // Opened without append, so each crash replaces the previous report and only the
            // latest trace is kept.
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append((CharSequence) string);
            fileWriter.flush();
            fileWriter.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(e, "e");
        try {
            StringWriter sw2 = new StringWriter();
            PrintWriter pw = new PrintWriter(sw2);
            e.printStackTrace(pw);
            String stackTrace = sw2.toString();
            pw.close();
            int level = AppConstants.LEVEL_NONE;
            Exception exception = new Exception(stackTrace);
            ErrorLog.instance.recordException(exception);
            writeReport(stackTrace);
        } catch (Throwable unused) { }

        Thread.UncaughtExceptionHandler tmpDefault = defaultHandler;
        if (tmpDefault != null) {
            Thread thread = new Thread(new ErrorHandlerAction(tmpDefault, t, e, this, 5), "crash-reporter");
            thread.start();
            // Off the main thread the handler returns right after starting the helper and the
            // process stays alive; on the main thread it waits up to 3000 ms for the helper before
            // killing the process.
            if (!t.equals(Looper.getMainLooper().getThread())) {
                return;
            }
            try {
                thread.join(3000L);
            } catch (InterruptedException unused) { }
        }
        killProcess();

        throw null;
    }
}
