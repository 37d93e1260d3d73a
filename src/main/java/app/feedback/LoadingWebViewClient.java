/*
 * Mirrors a WebView's page-load progress into a Compose MutableState. The state is set to true
 * when a page starts and false when it finishes.
 */
package app.feedback;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingWebViewClient extends WebViewClient {
    public final MutableState isLoading;

    public LoadingWebViewClient(MutableState mutableState) {
        this.isLoading = mutableState;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // Throws when the platform passes a null view or url, before the state changes.
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        this.isLoading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        // Set on every page start, including redirects and sub-frame loads the platform reports
        // here.
        this.isLoading.setValue(Boolean.TRUE);
    }
}
