/*
 * Handles a tap on a row of the manage list, and does nothing when the adapter has no listener. A
 * user with a token is passed to the SDK's handleToken. A user without one ends the activity with
 * a result holding the user and whether a switch took place.
 */
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class AccountsManageListAdapter$1 implements View.OnClickListener {
    public final AccountsManageListAdapter adapter;
    public final UserData user;

    public AccountsManageListAdapter$1(AccountsManageListAdapter adapter, UserData data) {
        this.adapter = adapter;
        this.user = data;
    }

    @Override
    public final void onClick(View view) {
        ManageActivity$2 listener = adapter.listener;
        if (listener != null) {
            UserData data = user;
            IAMToken token = data.token;
            Activity activity = listener.activity;
            if (token != null) {
                IAMOAuth2SDK.getInstance(activity).handleToken(data, data.token, null);
            } else {
                // A null currentUserId never equals the userId, so that case counts as a different
                // account and calls switchUser.
                String currentUserId = listener.currentUserId;
                boolean switched;
                // Only switch when a different account was picked
                if (!data.userId.equals(currentUserId)) {
                    listener.sdk.switchUser(data);
                    switched = true;
                } else {
                    switched = false;
                }
                // SWITCHED is false when the tapped user was already current; -1 is
                // Activity.RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("USER", data);
                intent.putExtra("SWITCHED", switched);
                activity.setResult(-1, intent);
                activity.finish();
            }
        }
    }
}
