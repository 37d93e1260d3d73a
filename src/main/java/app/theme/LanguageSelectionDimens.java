/*
 * Holds the language list's item padding and text size, compared and hashed by value.
 */
package app.theme;

import androidx.compose.ui.unit.TextUnitType;
import app.compose.bridge.UnitBridge;


public final class LanguageSelectionDimens {
    public final float listItemPadding;
    public final long listItemTextSize;

    // bit 0 of defaults selects the default padding instead of f
    public LanguageSelectionDimens(int defaults, float f) {
        // The text size is 16sp for every instance; only the padding depends on the arguments.
        long sp = UnitBridge.sp(16);
        // Example: ThemeDefaults passes (2, 48); 2 & 1 is 0, so the padding is 48. defaults = 1
        // would give 16 whatever f is.
        float f2 = (defaults & 1) != 0 ? 16 : f;
        this.listItemPadding = f2;
        this.listItemTextSize = sp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageSelectionDimens)) {
            return false;
        }
        LanguageSelectionDimens languageSelectionDimens = (LanguageSelectionDimens) obj;
        if (!(Float.compare(this.listItemPadding, languageSelectionDimens.listItemPadding) == 0)) {
            return false;
        }
        // The text size is held as a packed long, so plain == compares both value and unit
        // together.
        return (this.listItemTextSize == languageSelectionDimens.listItemTextSize);
    }

    public final int hashCode() {
        int i = Float.hashCode(this.listItemPadding) * 31;
        TextUnitType[] unitTypes = null;
        return Long.hashCode(this.listItemTextSize) + i;
    }

    public final String toString() {
        return ("LanguageSelectionDimens(listItemPadding=" + UnitBridge.dpToString(this.listItemPadding) + ", listItemTextSize=" + UnitBridge.textUnitToString(this.listItemTextSize) + ")");
    }
}
