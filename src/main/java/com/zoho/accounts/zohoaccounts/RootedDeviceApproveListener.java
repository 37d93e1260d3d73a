/*
 * Records in the app's preferences that access on a rooted device was approved, then tells the
 * listener.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.content.DialogInterface;

import com.zoho.accounts.zohoaccounts.listener.RootedDeviceDialogListener;

public final class RootedDeviceApproveListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final RootedDeviceDialogListener listener;

    public RootedDeviceApproveListener(Context context, RootedDeviceDialogListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // apply() updates the in-memory preferences at once and writes to disk later, so the flag
        // is readable before onApproved runs.
        PreferenceHelper.getPreferences(this.context).edit().putBoolean("rooted_device_access_approved", true).apply();
        this.listener.onApproved();
    }
}
