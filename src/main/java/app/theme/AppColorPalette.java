package app.theme;

/**
 * The theme's colours as packed Compose colour values (ARGB in the high 32 bits), the same colours
 * as the Color.kt palette of com.zoho.translate.ui.theme.
 */
public abstract class AppColorPalette {
    /** AppPurple, the primary colour. */
    public static final long brandColor = 0xFF9A5AFF00000000L;
    /** AppBlue, the secondary colour. */
    public static final long onBrandColor = 0xFF588DFF00000000L;
    /** DarkAppBackground. */
    public static final long backgroundColor = 0xFF1C1C1E00000000L;
    /** AppBackground, the light background. */
    public static final long textColor = 0xFFF2F3F700000000L;
    /** darkModeIconColor. */
    public static final long accentColor = 0xFFB484FF00000000L;
    /** widgetGradientDarkBgStart. */
    public static final long mutedColor = 0xFF5C369900000000L;
    /** DarkTextView. */
    public static final long secondaryColor = 0xFF2B2B2D00000000L;
    /** divider_color_for_dark_theme. */
    public static final long borderColor = 0x1F96969600000000L;
    /** widgetGradientBgStart. */
    public static final long surfaceBorderColor = 0xFFE8CAFF00000000L;
    /** divider_color_for_light_theme. */
    public static final long dividerColor = 0xFFE6E6E600000000L;
    /** InstructionTextColor. */
    public static final long linkColor = 0xFF343F5600000000L;
    /** favouriteConvoTextColor. */
    public static final long errorColor = 0xFF343F5600000000L;
    /** LanguageTextColor. */
    public static final long hintColor = 0xFF343F5600000000L;
    /** RedTextColorDark. */
    public static final long selectedHighlightColor = 0xFFFF5E5800000000L;
    /** SearchBarBackground. */
    public static final long selectedColor = 0xFFE9EAF000000000L;
    /** darkFavouriteConvoColor. */
    public static final long disabledColor = 0xFF47474C00000000L;
    /** icon_color, the tint of the default profile picture. */
    public static final long iconTint = 0xFFBCBEC400000000L;
    /** FeedbackDarkBg, the good-feedback pill in the dark theme. */
    public static final long darkButtonBackground = 0xFFEEEEEE00000000L;
    /** FeedbackLightBg, the good-feedback pill in the light theme. */
    public static final long lightButtonBackground = 0xFF2C2C2C00000000L;
}
