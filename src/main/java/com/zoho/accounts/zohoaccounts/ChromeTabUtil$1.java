/*
 * Service connection for the chosen browser. On connect it registers the activity with the SDK,
 * launches the prepared URL in a Custom Tab, or in WebViewActivity if that throws, and sets
 * tabLaunched. It then warms up the browser and uses the session for mayLaunchUrl. On disconnect
 * it clears the client and the helper's activity, which ChromeTabActivity.onDestroy reads as a
 * browser failure.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

class ChromeTabUtil$1 extends CustomTabsServiceConnection {
    public final ChromeTabUtil util;

    public ChromeTabUtil$1(ChromeTabUtil util) {
        this.util = util;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        util.customTabsClient = client;
        ChromeTabActivity activity = util.activityBinding.activity;
        ((IAMOAuth2SDKImpl) IAMOAuth2SDK.getInstance(activity)).chromeTabActivity = activity;
        ChromeTabUtil tabUtil = activity.tabUtil;
        int urlFor = tabUtil.urlFor;
        String url = tabUtil.url;
        try {
            CustomTabsIntent customTabsIntent = tabUtil.buildIntent();
            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            customTabsIntent.launchUrl(tabUtil.activity, Uri.parse(url));
        } catch (Exception e) {
            LogUtil.logException(e);
            // Fall back to the in-app web view
            try {
                ChromeTabUtil.openInWebView(tabUtil.activity, url, urlFor);
            } catch (NullPointerException e1) {
                LogUtil.logException(e1);
            }
        }
        // Set even after the WebView fallback, so the next onResume finishes the activity.
        activity.tabLaunched = true;
        client.warmup(0L);
        // buildIntent has already created the session from this client, so newSession runs here
        // only when that returned none.
        CustomTabsClient currentClient = util.customTabsClient;
        if (currentClient == null) {
            util.customTabsSession = null;
        } else if (util.customTabsSession == null) {
            util.customTabsSession = currentClient.newSession(util.callback);
        }
        CustomTabsSession session = util.customTabsSession;
        if (session != null) {
            session.mayLaunchUrl(Uri.parse(util.url), null, null);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        util.customTabsClient = null;
        util.activity = null;
    }
}
