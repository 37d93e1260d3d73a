package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zoho.accounts.zohoutil.SecureWebView;

/**
 * Shows the accounts page ("com.zoho.accounts.url") in the app when no Custom Tab can be opened.
 * The redirect to the app's redirect URL is handed to the app like a browser would, and the page
 * closes.
 */
public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("com.zoho.accounts.url");
        if (url == null) {
            finish();
            return;
        }
        SecureWebView webView = new SecureWebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String redirectUrl = IAMConfig.instance.redirectUrl;
                Uri uri = request.getUrl();
                if (redirectUrl != null && uri.toString().startsWith(redirectUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage(getPackageName());
                    startActivity(intent);
                    finish();
                    return true;
                }
                return false;
            }
        });
        setContentView(webView);
        webView.loadUrl(url);
    }

    /** Leaving the page without signing in is a cancel, as closing the tab is (ChromeTabActivity.onResume). */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getIntent().getIntExtra("com.zoho.accounts.url_for", -1) == 2 && IAMOAuth2SDKImpl.googleLoginCallback != null) {
            IAMOAuth2SDKImpl.googleLoginCallback.onError(IAMErrorCodes.user_cancelled);
        } else if (IAMOAuth2SDKImpl.tokenCallback != null) {
            IAMOAuth2SDKImpl.tokenCallback.onError(IAMErrorCodes.user_cancelled);
        }
    }
}
