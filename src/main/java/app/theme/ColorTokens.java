/*
 * Light colour constants of the first-run, sign-in and onboarding screens as packed longs, several
 * defined as AppColorPalette.brandColor so they follow the brand colour, plus a two-stop gradient
 * built from boxed colours.
 */
package app.theme;

/**
 * Fixed colours of the first-run, sign-in and onboarding screens, as packed Compose colour values
 * (ARGB in the high 32 bits), like AppColorPalette.
 */
public abstract class ColorTokens {
    /**
     * primary, actionColor, outlinedButtonColor, avatarOutgoing and dotDark are all
     * AppColorPalette.brandColor; changing that one constant moves them together.
     */
    public static final long primary = AppColorPalette.brandColor;
    public static final long primaryPressed = 0xFF7E3FE800000000L;
    public static final long onPrimary = 0xFFFFFFFF00000000L;
    public static final long actionColor = AppColorPalette.brandColor;
    /**
     * textPrimary, textColor, headerText and contentColor are separate constants with one value,
     * as are textSecondary and secondaryTextColor; editing one leaves the others unchanged.
     */
    public static final long textPrimary = 0xFF1C1C1E00000000L;
    public static final long textSecondary = 0xFF6E6E7300000000L;
    public static final long textColor = 0xFF1C1C1E00000000L;
    public static final long secondaryTextColor = 0xFF6E6E7300000000L;
    public static final long headerText = 0xFF1C1C1E00000000L;
    public static final long labelColor = 0xFF3C3C4300000000L;
    public static final long contentColor = 0xFF1C1C1E00000000L;
    public static final long outlinedButtonColor = AppColorPalette.brandColor;
    public static final long surfaceColor = 0xFFFFFFFF00000000L;
    public static final long cardBackground = 0xFFF5F5F700000000L;
    public static final long dialogBackground = 0xFFFFFFFF00000000L;
    public static final long providerBackground = 0xFFF2F3F700000000L;
    public static final long iconCircleBackground = 0xFFFFFFFF00000000L;
    public static final long tileBackground = 0xFFFFFFFF00000000L;
    public static final long tileIconBackground = 0xFFF1E8FF00000000L;
    public static final long tileBorder = 0xFFE6E6E600000000L;
    /**
     * Its alpha byte is below full opacity, unlike the other tokens here, so the shadow is
     * translucent.
     */
    public static final long tileShadow = 0x1F00000000000000L;
    /**
     * borderColor, tileBorder and divider share one value, and strokeColor equals
     * cancelButtonBorder, each kept as an independent field.
     */
    public static final long borderColor = 0xFFE6E6E600000000L;
    public static final long strokeColor = 0xFFD1D1D600000000L;
    public static final long cancelButtonBorder = 0xFFD1D1D600000000L;
    public static final long divider = 0xFFE6E6E600000000L;
    public static final long fillColor = 0xFFF2F3F700000000L;
    public static final long placeholderBar = 0xFFE5E5EA00000000L;
    public static final long avatarIncoming = 0xFF588DFF00000000L;
    public static final long avatarOutgoing = AppColorPalette.brandColor;
    public static final long dotLight = 0xFFD9C2FF00000000L;
    public static final long dotDark = AppColorPalette.brandColor;
    public static final long googleIconTint = 0xFF4285F400000000L;
    /** The welcome screen's vertical background: stop position to boxed colour, top to bottom. */
    public static final kotlin.Pair[] backgroundGradient = {
            new kotlin.Pair(0.0F, app.compose.bridge.BoxedColorBridge.boxColor(0xFFF3ECFF00000000L)),
            new kotlin.Pair(1.0F, app.compose.bridge.BoxedColorBridge.boxColor(0xFFFFFFFF00000000L))};
}
