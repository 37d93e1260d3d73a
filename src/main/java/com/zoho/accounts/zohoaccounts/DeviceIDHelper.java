/*
 * Keeps a device identifier as the "X-Device-Id" user data of an AccountManager account of type
 * "com.zoho.accounts.device_id", so it is read back from the account store, not from app files.
 * getDeviceId and setDeviceId both use the first account of that type, and setDeviceId adds one
 * when none exists. Security errors are logged, not thrown.
 */
package com.zoho.accounts.zohoaccounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class DeviceIDHelper extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    public static String getDeviceId(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        String str = null;
        Account account = null;
        try {
            Account[] accountsByType = AccountManager.get(context).getAccountsByType("com.zoho.accounts.device_id");
            // Only the first account of the type is used. With none, or when the lookup fails, the
            // result is null.
            if (accountsByType.length != 0) {
                account = accountsByType[0];
            }
        } catch (Exception e10) {
            LogUtil.logException(e10);
        }
        if (account != null) {
            try {
                str = accountManager.getUserData(account, "X-Device-Id");
            } catch (SecurityException e11) {
                LogUtil.logException(e11);
            }
        }
        return str;
    }

    public static void setDeviceId(Context context, String str) {
        try {
            AccountManager accountManager = AccountManager.get(context);
            Account account = null;
            try {
                Account[] accountsByType = AccountManager.get(context).getAccountsByType("com.zoho.accounts.device_id");
                if (accountsByType.length != 0) {
                    account = accountsByType[0];
                }
            } catch (Exception e10) {
                LogUtil.logException(e10);
            }
            if (account == null) {
                try {
                    // With no existing account, one is added so the ID has somewhere to be stored.
                    // If adding it throws SecurityException, the ID is not stored.
                    account = new Account("deviceidaccount", "com.zoho.accounts.device_id");
                    accountManager.addAccountExplicitly(account, null, null);
                } catch (SecurityException e10) {
                    LogUtil.logException(e10);
                    return;
                }
            }
            accountManager.setUserData(account, "X-Device-Id", str);
        } catch (SecurityException e11) {
            LogUtil.logException(e11);
        }
    }
}
