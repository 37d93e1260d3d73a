/*
 * Fixed size limits for an overflow menu with value equality. The no-argument constructor always
 * sets minimum width 112, maximum width 280 and minimum height 36.
 */
package app.theme;

import app.compose.bridge.UnitBridge;

public final class OverFlowMenuDimens {
    public final float defaultMinWidth;
    public final float defaultMaxWidth;
    public final float defaultMinHeight;

    public OverFlowMenuDimens() {
        this.defaultMinWidth = 112;
        this.defaultMaxWidth = 280;
        this.defaultMinHeight = 36;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverFlowMenuDimens)) {
            return false;
        }
        OverFlowMenuDimens overFlowMenuDimens = (OverFlowMenuDimens) obj;
        if (!(Float.compare(this.defaultMinWidth, overFlowMenuDimens.defaultMinWidth) == 0)) {
            return false;
        }
        if (!(Float.compare(this.defaultMaxWidth, overFlowMenuDimens.defaultMaxWidth) == 0)) {
            return false;
        }
        return (Float.compare(this.defaultMinHeight, overFlowMenuDimens.defaultMinHeight) == 0);
    }

    public final int hashCode() {
        // Standard 31-based combine in field order: ((hash(minWidth) * 31) + hash(maxWidth)) * 31,
        // then hash(minHeight) is added. Fields compared in equals must stay in this sum.
        int f = ((Float.hashCode(this.defaultMinWidth) * 31 + Float.hashCode(this.defaultMaxWidth)) * 31);
        return Float.hashCode(this.defaultMinHeight) + f;
    }

    public final String toString() {
        String minWidth = UnitBridge.dpToString(this.defaultMinWidth);
        String maxWidth = UnitBridge.dpToString(this.defaultMaxWidth);
        String minHeight = UnitBridge.dpToString(this.defaultMinHeight);
        // Each size is formatted through UnitBridge.dpToString before the fixed labels are joined.
        return new StringBuilder("OverFlowMenuDimens(defaultMinWidth=").append(minWidth).append(", defaultMaxWidth=").append(maxWidth).append(", defaultMinHeight=").append(minHeight).append(")").toString();
    }
}
