/*
 * Fixed toolbar margins with value equality: 16 for the arrow and 72 for the title.
 */
package app.theme;

import app.compose.bridge.UnitBridge;

public final class ToolbarDimens {
    public final float arrowLeftMargin;
    public final float titleLeftMargin;

    public ToolbarDimens() {
        this.arrowLeftMargin = 16;
        this.titleLeftMargin = 72;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarDimens)) {
            return false;
        }
        ToolbarDimens toolbarDimens = (ToolbarDimens) obj;
        // Float.compare keeps equals consistent with the Float.hashCode values combined in
        // hashCode.
        if (!(Float.compare(this.arrowLeftMargin, toolbarDimens.arrowLeftMargin) == 0)) {
            return false;
        }
        return (Float.compare(this.titleLeftMargin, toolbarDimens.titleLeftMargin) == 0);
    }

    public final int hashCode() {
        // 31-based combine: hash(arrowLeftMargin) * 31 + hash(titleLeftMargin).
        int i = Float.hashCode(this.arrowLeftMargin) * 31;
        return Float.hashCode(this.titleLeftMargin) + i;
    }

    public final String toString() {
        // The labels use snake_case names, not the field names.
        return ("ToolbarDimens(toolbar_arrow_left_margin=" + UnitBridge.dpToString(this.arrowLeftMargin) + ", toolbar_title_left_margin=" + UnitBridge.dpToString(this.titleLeftMargin) + ")");
    }
}
