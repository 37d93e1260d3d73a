package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;

/**
 * Small helpers shared by the SDK.
 */
public final class Util {
    private Util() {
    }

    /**
     * Maps an error string from the server or an exception message to its code. Anything unknown
     * becomes general_error, with the text kept in its throwable.
     */
    public static IAMErrorCodes getErrorCode(String error) {
        if (error != null) {
            for (IAMErrorCodes code : IAMErrorCodes.values()) {
                if (code.name().equalsIgnoreCase(error.trim())) {
                    return code;
                }
            }
        }
        IAMErrorCodes code = IAMErrorCodes.general_error;
        code.throwable = new Exception(error);
        return code;
    }

    /**
     * Headers sent on every call that identifies the app to the accounts server.
     */
    public static HashMap<String, String> getDefaultHeaders(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-MOBILE-PLATFORM", "android");
        headers.put("X-APP-PACKAGE", context.getPackageName());
        headers.put("X-APP-VERSION", String.valueOf(getVersionCode(context)));
        headers.put("X-DEVICE-MODEL", Build.MODEL);
        headers.put("Accept-Language", Locale.getDefault().toLanguageTag());
        return headers;
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            LogUtil.logException(e);
            return -1;
        }
    }

    /**
     * Token work of the SDK runs on coroutines.
     */
    public static boolean isCoroutineEnabled() {
        return true;
    }

    /**
     * The data-centre picker shows each data centre's own display name.
     */
    public static boolean useDcDisplayName(Context context) {
        return true;
    }
}
