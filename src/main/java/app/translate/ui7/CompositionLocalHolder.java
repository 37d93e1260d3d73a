/*
 * Keeps one static ImageVector slot, shared process-wide, null until something assigns it.
 */
package app.translate.ui7;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class CompositionLocalHolder {
    public static ImageVector localsValue;
}
