package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Builds the URLs of the accounts server.
 */
public final class URLUtils {
    private URLUtils() {
    }

    /**
     * The accounts server of the user's data centre. Without a user (or with one that has none
     * stored) it is the configured server: IAMConfig.dcUrl, else the selected data centre's.
     */
    public static String getAccountsUrl(Context context, UserData user) {
        String url = null;
        if (user != null) {
            url = user.accountsBaseURL;
        }
        if (url == null || url.isEmpty()) {
            url = IAMConfig.instance.dcUrl;
        }
        if (url == null || url.isEmpty()) {
            url = IAMConfig.instance.selectedLoginModel.dc.url;
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static Uri appendParams(Uri uri, Map<String, String> params) {
        Uri.Builder builder = uri.buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder.build();
    }

    /**
     * The authorization page of the accounts server for this app's client, scopes and redirect.
     */
    public static Uri getLoginUrl(Context context, Map<String, String> params) {
        IAMConfig config = IAMConfig.instance;
        Uri.Builder builder = Uri.parse(getAccountsUrl(context, null) + "/oauth/v2/auth").buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", config.clientId)
                .appendQueryParameter("scope", config.scopes)
                .appendQueryParameter("redirect_uri", config.redirectUrl)
                .appendQueryParameter("access_type", "offline");
        return appendParams(builder.build(), params);
    }
}
