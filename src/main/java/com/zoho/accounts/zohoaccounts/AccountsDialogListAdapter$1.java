/*
 * A token callback tied to an AccountsDialogListAdapter that reacts only to errors. onError
 * forwards the code to the chooser dialog's own callback, if one is set, and then dismisses that
 * dialog. Success and cancel do nothing.
 */
package com.zoho.accounts.zohoaccounts;

import kotlin.jvm.internal.Intrinsics;

class AccountsDialogListAdapter$1 extends IAMTokenCallback {
    public final AccountsDialogListAdapter adapter;

    public AccountsDialogListAdapter$1(AccountsDialogListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(IAMToken accessToken) {

    }

    @Override
    public void onError(IAMErrorCodes errorCode) {
        AccountChooserBottomSheetDialog$onViewCreated$2 listener = this.adapter.clickListener;
        // Throws NullPointerException if the adapter's clickListener was never set.
        listener.getClass();
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        AccountChooserBottomSheetDialog dialog = listener.dialog;
        IAMTokenCallback callback = dialog.callback;
        if (callback != null) {
            callback.onError(errorCode);
        }
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel() {

    }
}
