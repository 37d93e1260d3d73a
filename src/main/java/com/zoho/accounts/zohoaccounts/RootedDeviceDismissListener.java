/*
 * Forwards a dialog button click to the listener's onDismissed, whatever the button. Unlike the
 * approve listener, it stores no flag.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.DialogInterface;

import com.zoho.accounts.zohoaccounts.listener.RootedDeviceDialogListener;

public final class RootedDeviceDismissListener implements DialogInterface.OnClickListener {
    public final RootedDeviceDialogListener listener;

    public RootedDeviceDismissListener(RootedDeviceDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.listener.onDismissed();
    }
}
