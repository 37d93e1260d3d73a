/*
 * Runnable built by the removal callback: reloads the activity's account list, then hides the
 * progress bar the remove-menu listener showed.
 */
package com.zoho.accounts.zohoaccounts;

class ManageActivity$2$1$1$1 implements Runnable {
    public final ManageActivity$2$1$1 outer;

    public ManageActivity$2$1$1$1(ManageActivity$2$1$1 outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        ManageActivity$2$1$1 parent = outer;
        ManageActivity activity = parent.listener.outer.activity;
        int resultCode = ManageActivity.RESULT_CODE;
        activity.refreshAccounts();
        parent.listener.progressBar.setVisibility(8);
    }
}
