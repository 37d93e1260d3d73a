package app.feedback;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Mirrors the page-load lifecycle into a state holder so that the UI can show a progress
 * indicator.
 */
public final class LoadingWebViewClient extends WebViewClient {
    public final x0.U_2 isLoading;

    public LoadingWebViewClient(x0.U_2 mutableState) {
        this.isLoading = mutableState;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        n9.k_2.f(webView, "view");
        n9.k_2.f(str, "url");
        // Set to false on finish, including after redirects, so a later onPageStarted turns it
        // back on.
        this.isLoading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        n9.k_2.f(webView, "view");
        n9.k_2.f(str, "url");
        this.isLoading.setValue(Boolean.TRUE);
    }
}
