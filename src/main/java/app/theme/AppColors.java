package app.theme;

/**
 * Fixed colours of the sign-in sheet, as packed Compose colour values (ARGB in the high 32 bits), taken from
 * ColorTokens: dark title, grey description, a white button with a light border and a brand-bordered one.
 */
public abstract class AppColors {
    public static final long titleText = ColorTokens.textPrimary;
    public static final long descriptionText = ColorTokens.textSecondary;
    public static final long primaryButtonContainer = ColorTokens.surfaceColor;
    public static final long primaryButtonBorder = ColorTokens.strokeColor;
    public static final long secondaryButtonBorder = ColorTokens.outlinedButtonColor;
}
