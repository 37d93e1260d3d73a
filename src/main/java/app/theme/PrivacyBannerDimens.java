/*
 * Holds the privacy banner's three text sizes and two paddings with value equality. The text sizes
 * are packed longs compared with ==, and the paddings are floats compared with Float.compare. The
 * compact set in ThemeDefaults builds one with 16, 18 and 20sp text, padding 10 and parent padding
 * 20.
 */
package app.theme;

import androidx.compose.ui.unit.TextUnitType;
import app.compose.bridge.UnitBridge;

public final class PrivacyBannerDimens {
    public final long buttonTextSize;
    public final long descriptionTextSize;
    public final long titleTextSize;
    public final float descriptionPadding;
    public final float textParentLayoutPadding;

    public PrivacyBannerDimens(long j, long j2, long j3, float f, float f2) {
        this.buttonTextSize = j;
        this.descriptionTextSize = j2;
        this.titleTextSize = j3;
        this.descriptionPadding = f;
        this.textParentLayoutPadding = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyBannerDimens)) {
            return false;
        }
        PrivacyBannerDimens privacyBannerDimens = (PrivacyBannerDimens) obj;
        // Fields are checked in declaration order and the first difference returns false. hashCode
        // must cover the same five fields for equal objects to hash alike.
        if (!(this.buttonTextSize == privacyBannerDimens.buttonTextSize)) {
            return false;
        }
        if (!(this.descriptionTextSize == privacyBannerDimens.descriptionTextSize)) {
            return false;
        }
        if (!(this.titleTextSize == privacyBannerDimens.titleTextSize)) {
            return false;
        }
        if (!(Float.compare(this.descriptionPadding, privacyBannerDimens.descriptionPadding) == 0)) {
            return false;
        }
        return (Float.compare(this.textParentLayoutPadding, privacyBannerDimens.textParentLayoutPadding) == 0);
    }

    public final int hashCode() {
        TextUnitType[] unitTypes = null;
        // 31-based polynomial over the five fields in declaration order. The final field's hash is
        // added on the next line, after the running total has been multiplied by 31.
        int f = ((((((Long.hashCode(this.buttonTextSize) * 31 + Long.hashCode(this.descriptionTextSize)) * 31) + Long.hashCode(this.titleTextSize)) * 31) + Float.hashCode(this.descriptionPadding)) * 31);
        return Float.hashCode(this.textParentLayoutPadding) + f;
    }

    public final String toString() {
        String buttonText = UnitBridge.textUnitToString(this.buttonTextSize);
        String descriptionText = UnitBridge.textUnitToString(this.descriptionTextSize);
        String titleText = UnitBridge.textUnitToString(this.titleTextSize);
        String descriptionPaddingText = UnitBridge.dpToString(this.descriptionPadding);
        String parentPaddingText = UnitBridge.dpToString(this.textParentLayoutPadding);
        // The string is built over three statements, and the label order must match the field
        // order used in equals.
        StringBuilder builder = new StringBuilder("PrivacyBannerDimens(buttonTextSize=").append(buttonText).append(", descriptionTextSize=").append(descriptionText).append(", titleTextSize=");
        builder.append(titleText).append(", descriptionPadding=").append(descriptionPaddingText).append(", textParentLayoutPadding=");
        return builder.append(parentPaddingText).append(")").toString();
    }
}
