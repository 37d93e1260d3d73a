package app.navigation;

import android.window.OnBackInvokedCallback;

/**
 * A back callback the app registers with the window's OnBackInvokedDispatcher.
 */
public interface BackCallback extends OnBackInvokedCallback {
}
