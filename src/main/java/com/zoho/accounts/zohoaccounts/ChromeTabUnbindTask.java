package com.zoho.accounts.zohoaccounts;

import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * Runs the fallback when no custom tabs client was ever obtained. When a client exists it does
 * nothing, so the custom tab flow carries on untouched.
 */
public final class ChromeTabUnbindTask implements Runnable
{
    public final ChromeTabUtil util;

    public ChromeTabUnbindTask(ChromeTabUtil ctu)
    {
        this.util = ctu;
    }

    // When no custom tabs client was obtained, release the binding, close the tab activity and open the url in the web view instead.
    @Override
    public final void run()
    {
        ChromeTabUtil util = this.util;
        // A set client means the service connected in time, so no fallback is needed.
        if (util.customTabsClient == null) {
            CustomTabsServiceConnection connection = util.serviceConnection;
            if (connection != null) {
                try {
                    util.activity.unbindService(connection);
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
                // Clearing all three fields lets a later bind start fresh. They are cleared even
                // when unbindService threw, since the exception is only logged.
                util.customTabsClient = null;
                util.customTabsSession = null;
                util.serviceConnection = null;
            }
            ChromeTabActivity activity = util.activity;
            if (activity != null) {
                // Finishing the activity here is part of the fallback and not a user action.
                // Turning off the notify flag first stops it reporting its own result.
                activity.shouldNotifyCallback = false;
                activity.finish();
            }
            // This must read util.activity before the next line clears it. Without an activity
            // there is no context to open the web view from, so the call is skipped.
            if (util.activity != null) {
                ChromeTabUtil.openInWebView(util.activity, util.url, util.urlFor);
            }
            util.activity = null;
        }
    }
}
