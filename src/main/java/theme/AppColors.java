package theme;

/** Colours (packed Compose Color values) of the first-run privacy banner (ui3.CardWrapper). */
public abstract class AppColors {
    /** The banner card's container in the dark theme (Layer A's DarkPrivacyBannerBg). */
    public static final long darkCard = 0xFF3D3D3D00000000L;
}
