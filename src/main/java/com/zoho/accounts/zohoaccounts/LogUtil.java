package com.zoho.accounts.zohoaccounts;

public final class LogUtil {

    public static final int LEVEL = 0;

    static {
        new LogUtil();
    }

    private LogUtil() {
    }

    /**
     * Writes the exception to the log in debug mode only.
     */
    public static final void logException(Throwable ex) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ex, "ex");
        IAMOAuth2SDKImpl.Companion.getClass();
        if (IAMConfig.instance.debugMode) {
            android.util.Log.w("IAMOAuth2SDK", ex);
        }
    }

}
