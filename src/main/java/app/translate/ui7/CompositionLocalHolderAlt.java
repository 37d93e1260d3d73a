/*
 * A second static ImageVector slot, independent of CompositionLocalHolder and null until assigned.
 */
package app.translate.ui7;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class CompositionLocalHolderAlt {
    public static ImageVector localsValue;
}
