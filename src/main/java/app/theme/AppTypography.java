/*
 * Builds one Material Typography from a single default text style: the default font family, normal
 * weight, 16sp size, 24sp line height and a letter spacing taken from UnitBridge.spOf(0.5).
 */
package app.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UnitBridge;



public abstract class AppTypography {
    public static final Typography defaultTextStyle;

    static {
        SystemFontFamily family = FontFamily.Companion.getDefault();
        FontWeight weight = FontWeight.Companion.getNormal();

        long size16sp = UnitBridge.sp(16);
        long lineHeight24sp = UnitBridge.sp(24);
        long letterSpacingFraction = UnitBridge.spOf(0.5);

        // Only size, weight, family, letter spacing and line height are set explicitly; the zero
        // arguments and the trailing int go to TextStyleBridge unchanged.
        TextStyle defaultStyle = TextStyleBridge.textStyle(
                0L,
                size16sp,
                weight,
                family,
                letterSpacingFraction,
                0,
                0,
                lineHeight24sp,
                16645977
        );

        defaultTextStyle = TextStyleBridge.typography(defaultStyle);
    }
}
