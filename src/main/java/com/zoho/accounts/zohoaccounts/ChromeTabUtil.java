/*
 * Holds the state of one Custom Tab launch (URL, urlFor, chosen browser, client, session,
 * connection and toolbar color), which ChromeTabActivity.onCreate and ChromeTabUtil$1 fill in.
 * buildIntent makes the tab intent from that state, openInWebView is the fallback when launching
 * fails, and dispatchResult restarts sign-in or sign-up through the SDK.
 */
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

class ChromeTabUtil {
    public String url;
    public ChromeTabActivity activity;
    public CustomTabsClient customTabsClient;
    public CustomTabsSession customTabsSession;
    public CustomTabsServiceConnection serviceConnection;
    public ChromeTabActivity$1 activityBinding;
    public int toolbarColor;
    public CustomTabsCallback callback;
    public String browserPackage;
    public int urlFor;

    public ChromeTabUtil() {
    }

    // Creates an empty helper; the caller fills in the fields
    public ChromeTabUtil(int unused) {
    }

    public static void openInWebView(final ChromeTabActivity activity, String url, int urlFor) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("com.zoho.accounts.url", url);
        intent.putExtra("com.zoho.accounts.url_for", urlFor);
        launchIntent(activity, intent);
    }

    /**
     * Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK; an
     * Activity starts it in its own task.
     */
    public static void launchIntent(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivity(intent);
        }
    }

    public final CustomTabsIntent buildIntent() {
        // The session is created once from the bound client and reused; with no client the intent
        // is built without a session.
        if (customTabsClient == null) {
            customTabsSession = null;
        } else if (customTabsSession == null) {
            customTabsSession = customTabsClient.newSession(callback);
        }
        CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder(customTabsSession);
        customTabsIntentBuilder.setShowTitle(true);
        customTabsIntentBuilder.setToolbarColor(this.toolbarColor);
        return customTabsIntentBuilder.build();
    }

    public interface ServiceCallback {
    }

     /**
      * Does nothing when no token callback is registered or when urlFor is neither 0 nor 1; 0
      * restarts sign-in and passes isFallBack, 1 restarts sign-up.
      */
     public final void dispatchResult(androidx.appcompat.app.AppCompatActivity activity, Boolean isFallBack) {
        if (IAMOAuth2SDKImpl.tokenCallback != null) {
            if (urlFor == 0) {
                IAMOAuth2SDKImpl sdkImpl = IAMOAuth2SDKImpl.Companion.getInstance(activity);
                IAMTokenCallback callback = IAMOAuth2SDKImpl.tokenCallback;
                sdkImpl.signIn(activity, callback, isFallBack);
            } else if (1 == urlFor) {
                IAMOAuth2SDK sdk = IAMOAuth2SDK.getInstance(activity);
                IAMTokenCallback callback = IAMOAuth2SDKImpl.tokenCallback;
                ((IAMOAuth2SDKImpl) sdk).signUp(activity, callback);
            }
        }
    }
}
