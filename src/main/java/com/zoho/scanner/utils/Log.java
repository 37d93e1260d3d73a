package com.zoho.scanner.utils;

/**
 * Logging of the scanner SDK. Forwards to android.util.Log under the caller's tag; a null message
 * is logged as "null" instead of failing, since callers pass exception messages straight through.
 */
public class Log {
    public static final String TAG = "ZScanner";

    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, String.valueOf(message), throwable);
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, String.valueOf(message));
    }

    public static void v(String tag, String message) {
        android.util.Log.v(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        android.util.Log.e(TAG, android.util.Log.getStackTraceString(throwable));
    }
}
