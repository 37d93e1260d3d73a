/*
 * Opens a popup on a long press of a manage-list row. The popup offers a single Remove Account
 * item whose handler is a ManageActivity$2$1 holding the activity's progress bar and the row's
 * user.
 */
package com.zoho.accounts.zohoaccounts;

import android.view.View;
import android.widget.ProgressBar;

import appcompat.BaseActivity;

import menu.MenuBuilder;
import menu.MenuPopupHelper;

import widget.PopupMenu;

class AccountsManageListAdapter$2 implements View.OnLongClickListener {
    public final AccountsManageListAdapter adapter;
    public final UserData user;

    public AccountsManageListAdapter$2(AccountsManageListAdapter adapter, UserData data) {
        this.adapter = adapter;
        this.user = data;
    }

    @Override
    public final boolean onLongClick(View view) {
        ManageActivity$2 listener = adapter.listener;
        if (listener != null) {
            UserData data = user;
            BaseActivity activity = listener.activity;
            ProgressBar bar = (ProgressBar) activity.findViewById(R.id.progressBar);
            // The popup is anchored to the pressed row view.
            PopupMenu popup = new PopupMenu(activity, view);
            ((MenuBuilder) popup.b).a(0, 0, 0, "Remove Account").p = new ManageActivity$2$1(listener, bar, data);
            MenuPopupHelper helper = (MenuPopupHelper) popup.c;
            // When b() returns false, a null e stops with IllegalStateException before d(0, 0,
            // false, false) is reached.
            if (!helper.b()) {
                if (helper.e == null) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                helper.d(0, 0, false, false);
            }
        }
        // Always consumes the long press, even with no listener, so no ordinary click fires
        // afterwards.
        return true;
    }
}
