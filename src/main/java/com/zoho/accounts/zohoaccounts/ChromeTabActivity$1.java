package com.zoho.accounts.zohoaccounts;

/**
 * Ties a ChromeTabUtil to the activity that hosts its tab, so that the service connection can
 * reach the activity once the browser binds.
 */
class ChromeTabActivity$1 {
    public final ChromeTabActivity activity;

    public ChromeTabActivity$1(ChromeTabActivity activity) {
        this.activity = activity;
    }
}
