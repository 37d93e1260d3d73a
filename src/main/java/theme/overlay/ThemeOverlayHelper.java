/*
 * Returns a context that applies a theme overlay taken from view attributes. The overlay resource
 * comes from the attribute set or the default style; when one is set and not already applied, the
 * context is wrapped, and the view's own theme attribute is applied on top. Otherwise the original
 * context is returned.
 */
package theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themedcontext.ThemedContextWrapper;

public abstract class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, 2130969791};
    public static final int[] overlayAttrs = {2130969394};

    // Wraps the context in the overlay theme unless it already carries that theme.
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // A context already wrapped with the same resource is returned unchanged, so repeated
        // calls do not stack wrappers.
        int sameTheme = (context instanceof ThemedContextWrapper) && ((ThemedContextWrapper) context).themeResource == resourceId ? 1 : 0;
        if (resourceId != 0 && sameTheme == 0) {
            Context themedContext = new ThemedContextWrapper(context, resourceId);
            // Only the attribute set is consulted here, not the default style.
            TypedArray themeArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int resourceId2 = themeArray.getResourceId(0, 0);
            int resourceId3 = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // android:theme wins; the second attribute is the fallback
            if (resourceId2 == 0) {
                resourceId2 = resourceId3;
            }
            // The theme style is applied with force, so its values override the overlay's; when
            // neither attribute is set, the wrapper carries only the overlay.
            if (resourceId2 != 0) {
                themedContext.getTheme().applyStyle(resourceId2, true);
            }
            return themedContext;
        }
        return context;
    }
}
