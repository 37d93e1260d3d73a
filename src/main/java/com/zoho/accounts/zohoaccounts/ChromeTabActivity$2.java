/*
 * Custom Tabs callback that sets its activity's navigationDone flag once the browser reports the
 * tab hidden, which onDestroy reads to choose between a normal end and a browser failure.
 */
package com.zoho.accounts.zohoaccounts;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

class ChromeTabActivity$2 extends CustomTabsCallback {
    public final ChromeTabActivity activity;

    public ChromeTabActivity$2(ChromeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNavigationEvent(int navigationEvent, Bundle extras) {
        super.onNavigationEvent(navigationEvent, extras);
        if (navigationEvent == TAB_HIDDEN) {
            activity.navigationDone = true;
        }
    }
}
