package com.zoho.accounts.zohoaccounts;

public final class LogUtil {

    public static final int LEVEL = 0;

    static {
        new LogUtil();
    }

    private LogUtil() {
    }

    /**
     * Only checks that ex is not null; the exception is not written anywhere.
     */
    public static final void logException(Throwable ex) {
        n9.k_2.f(ex, "ex");
        IAMOAuth2SDKImpl.Companion.getClass();
    }

}
