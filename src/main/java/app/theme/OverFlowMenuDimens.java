package app.theme;

import t.v_2;

/**
 * Fixed menu bounds of 112 to 280 wide and at least 36 high; the constructor takes no arguments,
 * so every instance is equal.
 */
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
        if (!F1.e_2.a(this.defaultMinWidth, overFlowMenuDimens.defaultMinWidth)) {
            return false;
        }
        if (!F1.e_2.a(this.defaultMaxWidth, overFlowMenuDimens.defaultMaxWidth)) {
            return false;
        }
        return F1.e_2.a(this.defaultMinHeight, overFlowMenuDimens.defaultMinHeight);
    }

    public final int hashCode() {
        // Folds in min width, then max width, then min height, each step multiplying by 31, so the
        // field order fixes the result.
        int f = R1.f_2.f(Float.hashCode(this.defaultMinWidth) * 31, 31, this.defaultMaxWidth);
        return Float.hashCode(this.defaultMinHeight) + f;
    }

    /**
     * Each value is formatted once and then joined in field order, so the output matches the order
     * the fields are declared.
     */
    public final String toString() {
        String minWidth = F1.e_2.b(this.defaultMinWidth);
        String maxWidth = F1.e_2.b(this.defaultMaxWidth);
        String minHeight = F1.e_2.b(this.defaultMinHeight);
        return R1.f_2.s(v_2.h("OverFlowMenuDimens(defaultMinWidth=", minWidth, ", defaultMaxWidth=", maxWidth,
                ", defaultMinHeight="), minHeight, ")");
    }
}
