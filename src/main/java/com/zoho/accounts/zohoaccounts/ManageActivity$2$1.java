/*
 * Menu-item listener that removes one account from the manage screen and shows a progress bar
 * while the removal runs.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.ProgressBar;

class ManageActivity$2$1 implements MenuItem.OnMenuItemClickListener {
    public final ManageActivity$2 outer;
    public final ProgressBar progressBar;
    public final UserData user;

    public ManageActivity$2$1(ManageActivity$2 outer, ProgressBar progressBar, UserData user) {
        this.outer = outer;
        this.progressBar = progressBar;
        this.user = user;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        progressBar.setVisibility(0);
        UserData user = this.user;
        String userId = user.zuid;
        ManageActivity$2 outer = this.outer;
        ManageActivity activity = outer.activity;
        // When removing the signed-in account, the result is set before removal: RESULT_OK with
        // the current user and SWITCHED true. The row's zuid must be non-null, while a null
        // currentUserId simply fails the match.
        if (userId.equals(outer.currentUserId)) {
            Intent intent = new Intent();
            IAMOAuth2SDK.getInstance(activity.getApplicationContext());
            intent.putExtra("USER", IAMOAuth2SDKImpl.currentUser);
            intent.putExtra("SWITCHED", true);
            activity.setResult(-1, intent);
        }
        AccountsHandler.Companion.getHandler(activity).removeAccount(user, new ManageActivity$2$1$1(this));
        // Returning true marks the click as handled.
        return true;
    }
}
