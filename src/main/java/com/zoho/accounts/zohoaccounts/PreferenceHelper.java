package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's settings, in the "iamlib.properties" preferences. Secure values go to the encrypted
 * preferences, and fall back to the plain file where encryption is not available.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("iamlib.properties", Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key) {
        String value = getPreferences(context).getString(key, null);
        return value == null || value.isEmpty() ? null : value;
    }

    public static void saveValue(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getSecureValue(Context context, String key) {
        try {
            String value = new EncryptedSharedPreferenceBuilder(context).getEncryptedPreferences().getString(key, null);
            if (value != null) {
                return value;
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return getValue(context, key);
    }
}
