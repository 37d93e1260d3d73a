/*
 * Runs a sign-in URL in a Custom Tab. onCreate adds a state parameter to the URL, picks a browser
 * that offers a Custom Tabs service and binds to it; the service connection then launches the tab
 * and sets tabLaunched. When the user comes back, onResume finishes the activity and records in
 * errorCode whether a new intent arrived (user_change_dc) or the user just returned
 * (user_cancelled). onDestroy unbinds the service and reports errorCode to the Google or token
 * callback, or restarts sign-in; if the service dropped before the tab was hidden, it saves the
 * browser as problematic so the next onCreate skips it.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsClient;

import com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChromeTabActivity extends androidx.appcompat.app.AppCompatActivity {
     /**
      * Helper built in onCreate holding the URL, chosen browser and service connection; onDestroy
      * sets it to null after unbinding.
      */
     public ChromeTabUtil tabUtil = null;
     /**
      * Set by the service connection after the launch attempt; onResume acts only once it is true,
      * so a resume before the tab opens is ignored.
      */
     public boolean tabLaunched = false;
     /**
      * Set by the navigation callback when the tab is hidden; onDestroy then takes the normal path
      * even if the browser service has dropped.
      */
     public boolean navigationDone = false;
     public boolean shouldNotifyCallback = true;
     /**
      * Result reported by onDestroy: user_cancelled unless the intent's error_code extra, onResume
      * or CustomTabReceiver replaces it.
      */
     public IAMErrorCodes errorCode = IAMErrorCodes.user_cancelled;
    /**
     * Request kind from the url_for extra, -1 when absent; dispatchResult restarts 0 as sign-in
     * and 1 as sign-up, and 2 sends errors to the Google callback.
     */
    public int urlFor ;

    /**
     * Set by onNewIntent; onResume treats a new intent after launch as user_change_dc.
     */
    public boolean newIntentReceived = false;


    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iam_activity_chrome_tab);

        Intent intent = getIntent();

        urlFor = intent.getIntExtra("com.zoho.accounts.url_for", -1);

        // Debug mode stays on while the tab is open and is switched off in onDestroy after an
        // error is reported.
        IAMOAuth2SDK.getInstance(ChromeTabActivity.this).setDebugMode(true);
        // The state parameter is added unless this extra is false; its value is the SDK's redirect
        // URL for this urlFor.
        boolean paramReq = intent.getBooleanExtra("com.zoho.accounts.url.state.parameter", true);
        Map<String, String> params = new HashMap<>();

        if (paramReq) {
            String redirectUrl = IAMOAuth2SDK.getInstance(ChromeTabActivity.this).getRedirectUrl(ChromeTabActivity.this, urlFor);
            params.put("state", redirectUrl);
        }
        if (getIntent().hasExtra("error_code")) {
            errorCode = Util.getErrorCode(getIntent().getStringExtra("error_code"));
        }
        new ChromeTabUtil();
        String url = intent.getStringExtra("com.zoho.accounts.url");
        if (url != null) {
            Uri uri = Uri.parse(url);
            String state = uri.getQueryParameter("state");
            // A URL that already carries a state query parameter is kept as is; otherwise the
            // params map is appended, and that map is empty when paramReq was false.
            if (state == null) {
                uri = URLUtils.appendParams(uri, params);
                url = uri.toString();
            }
        }
        // With no URL, or an empty one, the activity finishes without binding, so tabUtil stays
        // null and onDestroy reports errorCode.
        if (url != null && !url.isEmpty()) {
            int tabThemeColor = getIntent().getIntExtra("com.zoho.accounts.color", -2);
            if (tabThemeColor == -2) {
                tabThemeColor = getIntent().getIntExtra("com.zoho.accounts.color", -2);
            }
            // activityBinding lets the service connection reach back to this activity, and
            // navigationCallback becomes the session callback when the session is created.
            ChromeTabActivity$1 activityBinding = new ChromeTabActivity$1(ChromeTabActivity.this);
            ChromeTabActivity$2 navigationCallback = new ChromeTabActivity$2(ChromeTabActivity.this);
            ChromeTabUtil util = new ChromeTabUtil(0);
            util.activity = ChromeTabActivity.this;
            util.url = url;
            util.urlFor = urlFor;
            // -2 means no color extra was given, so the toolbar falls back to the app's
            // colorPrimary resource, or to its colorPrimary theme attribute when there is none.
            if (tabThemeColor != -2) {
                util.toolbarColor = tabThemeColor;
            } else {
                int colorPrimaryId = getResources().getIdentifier("colorPrimary", "color", getPackageName());
                if (colorPrimaryId != 0) {
                    util.toolbarColor = androidx.core.content.ContextCompat.getColor(this, colorPrimaryId);
                } else {
                    android.util.TypedValue typedValue = new android.util.TypedValue();
                    if (getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, typedValue, true)) {
                        util.toolbarColor = typedValue.data;
                    }
                }
            }
            util.activityBinding = activityBinding;
            util.callback = navigationCallback;
            // A helper built by ChromeTabUtil(0) has no client yet, so this branch runs on every
            // onCreate.
            if (util.customTabsClient == null) {
                util.serviceConnection = new ChromeTabUtil$1(util);
                Context context = util.activity;
                List<CustomTabBrowser> browsers = new ArrayList<>();
                String browserPackage = null;
                if (context != null) {
                    // Collect the browsers that offer a Custom Tabs service, marking the default one
                    PackageManager packageManager = context.getPackageManager();
                    // Any https URL works as a probe: each app that can view it is a candidate
                    // browser, and resolveActivity returns the user's default handler.
                    Uri probeUri = Uri.parse("https://www.portal.example");
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, probeUri);
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(viewIntent, PackageManager.MATCH_ALL);
                    ResolveInfo defaultActivity = packageManager.resolveActivity(viewIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (activities != null && !activities.isEmpty()) {
                        for (ResolveInfo info : activities) {
                            Intent serviceIntent = new Intent();
                            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                            serviceIntent.setPackage(info.activityInfo.packageName);
                            // Only packages that also export the Custom Tabs service are kept as
                            // candidates.
                            if (packageManager.resolveService(serviceIntent, 0) != null) {
                                ActivityInfo activityInfo;
                                String defaultPackage;
                                if (defaultActivity != null && (activityInfo = defaultActivity.activityInfo) != null) {
                                    defaultPackage = activityInfo.packageName;
                                } else {
                                    defaultPackage = null;
                                }
                                if (defaultPackage != null && defaultPackage.equals(info.activityInfo.packageName)) {
                                    browsers.add(new CustomTabBrowser(info.activityInfo.packageName, 0));
                                    continue;
                                }
                                browsers.add(new CustomTabBrowser(info.activityInfo.packageName));
                            }
                        }
                    }
                }
                // Skip the browser that failed last time
                String problematicBrowser = PreferenceHelper.getValue(context, "problematic_browser");
                if (problematicBrowser != null) {
                    browsers.remove(new CustomTabBrowser(problematicBrowser));
                }
                // The first candidate flagged isDefault wins, otherwise the first in the list;
                // with no candidates browserPackage stays null.
                if (!browsers.isEmpty()) {
                    for (CustomTabBrowser browser : browsers) {
                        if (browser.isDefault && browserPackage == null) {
                            browserPackage = browser.packageName;
                        }
                    }
                    if (browserPackage == null) {
                        browserPackage = browsers.get(0).packageName;
                    }
                }
                util.browserPackage = browserPackage;
                try {
                    // When no browser was found or binding fails, ChromeTabUnbindTask is posted to
                    // the main thread after 500 ms instead of a tab being launched; exceptions
                    // from binding are only logged.
                    if (browserPackage == null || !CustomTabsClient.bindCustomTabsService(util.activity, browserPackage, util.serviceConnection)) {
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new ChromeTabUnbindTask(util), 500L);
                    }
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
            }
            // Stored even when binding failed, so onDestroy can still read browserPackage and the
            // connection.
            this.tabUtil = util;
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {

            // Normal end: a configuration change, a hidden tab, no helper, or a helper whose
            // activity is still set. The connection clears that activity on disconnect, so only a
            // service that dropped before the tab was hidden reaches the else branch.
            if (isChangingConfigurations() || navigationDone || tabUtil == null || tabUtil.activity != null) {
                // Clears the saved problematic browser so that every candidate is offered again
                // next time.
                PreferenceHelper.saveValue(this, "problematic_browser", "");
                if (tabUtil != null) {
                    if (tabUtil.serviceConnection != null) {
                        try {
                            // unbindService throws if the connection is not registered; the
                            // exception is logged and the fields are cleared anyway.
                            tabUtil.activity.unbindService(tabUtil.serviceConnection);
                        } catch (Exception e) {
                            LogUtil.logException(e);
                        }
                        tabUtil.serviceConnection = null;
                        tabUtil.customTabsClient = null;
                        tabUtil.customTabsSession = null;
                    }
                    tabUtil = null;
                }
                ((IAMOAuth2SDKImpl) IAMOAuth2SDK.getInstance(ChromeTabActivity.this)).chromeTabActivity = null;

                if (shouldNotifyCallback) {
                    // Any other code goes to the Google callback when urlFor is 2 and one is
                    // registered, else to the token callback; user_change_dc restarts sign-in or
                    // sign-up instead.
                    if (errorCode != IAMErrorCodes.user_change_dc) {
                        int requestUrlFor = urlFor;
                        IAMErrorCodes error = errorCode;
                        IAMTokenCallback entry = IAMOAuth2SDKImpl.tokenCallback;
                        GoogleNativeSignInCallback googleEntry = IAMOAuth2SDKImpl.googleLoginCallback;
                        if (2 == requestUrlFor && googleEntry != null) {
                            googleEntry.onError(error);
                        } else if (entry != null) {
                            entry.onError(error);
                        }
                        IAMOAuth2SDK.getInstance(getApplicationContext()).setDebugMode(false);
                    } else {
                        // Reads url_for from the current intent, which onNewIntent may have
                        // replaced; tabUtil was set to null above, so a new helper carries this
                        // urlFor.
                        int urlFor = getIntent().getIntExtra("com.zoho.accounts.url_for", -1);
                        ChromeTabUtil util = tabUtil;
                        if (util == null) {
                            util = new ChromeTabUtil();
                            util.urlFor = urlFor;
                        }
                        if (urlFor == 0 || urlFor == 1) {
                            // Passes true as isFallBack, which dispatchResult forwards only for
                            // sign-in.
                            util.dispatchResult(this, true);
                        }
                    }
                }
            } else {
                // The browser service went away before the tab was hidden: remember the browser so it is skipped next time
                PreferenceHelper.saveValue(this, "problematic_browser", tabUtil.browserPackage);
                // A new helper has urlFor 0, so dispatchResult restarts sign-in with isFallBack
                // false when a token callback is registered.
                if (tabUtil.browserPackage != null) {
                    ChromeTabUtil util = new ChromeTabUtil();
                    util.dispatchResult(this, false);
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
            // Any failure during teardown is reported as chrome_tab_dismissed with the exception
            // attached, using the same Google-or-token routing as above.
            IAMErrorCodes errorCode = IAMErrorCodes.chrome_tab_dismissed;
            errorCode.throwable = e;
            IAMTokenCallback entry = IAMOAuth2SDKImpl.tokenCallback;
            GoogleNativeSignInCallback googleEntry = IAMOAuth2SDKImpl.googleLoginCallback;
            if (2 == urlFor && googleEntry != null) {
                googleEntry.onError(errorCode);
            } else if (entry != null) {
                entry.onError(errorCode);
            }
            finish();
        }
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so onDestroy reads its url_for.
        setIntent(intent);
        newIntentReceived = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After launch, a return with a new intent or with user_change_dc already set finishes as
        // user_change_dc, and any other return finishes as user_cancelled.
        if (tabLaunched) {
            if (newIntentReceived || errorCode == IAMErrorCodes.user_change_dc) {
                // user_feedback set by CustomTabReceiver is kept as it is, so onDestroy reports it
                // instead of user_change_dc.
                if (errorCode == IAMErrorCodes.user_feedback) {
                    finish();
                    return;
                }
                newIntentReceived = false;
                errorCode = IAMErrorCodes.user_change_dc;
                shouldNotifyCallback = true;
                finish();
            } else {
                errorCode = IAMErrorCodes.user_cancelled;
                shouldNotifyCallback = true;
                finish();
            }
        }
    }
}
