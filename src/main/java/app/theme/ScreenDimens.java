package app.theme;

import app.compose.bridge.UnitBridge;

/**
 * The per-screen dimension groups handed down through ThemeDefaults.LocalAppDimens. Each group
 * starts at its defaults; a window-size set replaces the groups it changes.
 */
public final class ScreenDimens {
    public HeaderDimens header = new HeaderDimens();
    public LaunchingViewDimens launchingView = new LaunchingViewDimens(52);
    public PrivacyBannerDimens privacyBanner = new PrivacyBannerDimens(UnitBridge.sp(14), UnitBridge.sp(14), UnitBridge.sp(16), 5, 16);
    public SectionDimens section = new SectionDimens(12, 32, UnitBridge.sp(16));
    public LanguageSelectionDimens languageSelection = new LanguageSelectionDimens(1, 0);
    public SettingsDimens settings = new SettingsDimens(2, 0);
    public SpacingDimens spacing = new SpacingDimens();
    public SizeDimens sizes = new SizeDimens();
    public ButtonDimens buttonDimens = new ButtonDimens();
    public CommonDimens dimens = new CommonDimens();
    // The fixed colour tokens (ColorTokens' values are constants; read through the dimension set like the groups).
    public ColorTokens tokens = new ColorTokens() {
    };
    /** Padding around a screen's content and around one of its sections (horizontal, vertical). */
    public SpacingDimens screenPadding = new SpacingDimens();
    public SpacingDimens sectionPadding = new SpacingDimens();
}
