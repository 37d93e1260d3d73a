package app.translate.ui7;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * View helpers of the keyboard watchers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Whether the soft keyboard is showing over the view's window (false before the view is attached). */
    public static Boolean isVisible(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }
}
