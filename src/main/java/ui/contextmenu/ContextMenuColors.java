/*
 * Value object holding five packed color longs for a context menu: background, text and icon
 * colors, plus disabled colors for text and icon. Equality compares each pair through the color
 * helper, hashing folds all five together, and toString formats each one in turn.
 */
package ui.contextmenu;

import app.graphics.PackedColor;

import mathutil.ComposeMath;

public final class ContextMenuColors {

    public final long backgroundColor;

    public final long textColor;

    public final long iconColor;

    public final long disabledTextColor;

    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Colors are compared by the helper, so equality follows its idea of the same color rather
        // than plain long equality.
        return PackedColor.isSameColor(this.backgroundColor, contextMenuColors.backgroundColor) && PackedColor.isSameColor(this.textColor, contextMenuColors.textColor) && PackedColor.isSameColor(this.iconColor, contextMenuColors.iconColor) && PackedColor.isSameColor(this.disabledTextColor, contextMenuColors.disabledTextColor) && PackedColor.isSameColor(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    public final int hashCode() {
        int hash = Long.hashCode(this.backgroundColor);
        int seed = PackedColor.HASH_SEED;
        // Starts from the background hash times 31 and mixes in the text, icon and disabled-text
        // colors in that order, then adds the disabled-icon hash. Reordering these steps changes
        // every hash.
        return Long.hashCode(this.disabledIconColor) + ComposeMath.mixHash(ComposeMath.mixHash(ComposeMath.mixHash(hash * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call appends one color followed by the label of the next field, which is why the
        // last color is appended separately together with the closing parenthesis.
        ComposeMath.appendColor(this.backgroundColor, sb, ", textColor=");
        ComposeMath.appendColor(this.textColor, sb, ", iconColor=");
        ComposeMath.appendColor(this.iconColor, sb, ", disabledTextColor=");
        ComposeMath.appendColor(this.disabledTextColor, sb, ", disabledIconColor=");
        return sb.append((Object) PackedColor.describe(this.disabledIconColor)).append(')').toString();
    }
}
