/*
 * Holds the two ScreenDimens sets AppThemeContent chooses between and the composition local that
 * carries the chosen set down the tree. The three accessors all read that local through
 * currentDimens. defaultDimens gets only an explicit header, while compactDimens also fills
 * launching view, privacy banner, section, language selection and settings dimensions.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import app.compose.bridge.UnitBridge;
import app.translate.ui.ServiceFactory;


public abstract class ThemeDefaults {
    public static final ScreenDimens defaultDimens;
    public static final ScreenDimens compactDimens;
    public static final ProvidableCompositionLocal LocalAppDimens;

    static {
        ScreenDimens dimens = new ScreenDimens();
        dimens.header = new HeaderDimens();
        defaultDimens = dimens;

        new ScreenDimens().header = new HeaderDimens();

        ScreenDimens compact = new ScreenDimens();
        float smallPadding = 10;
        float rowHeight = 44;
        compact.header = new HeaderDimens(smallPadding, rowHeight);
        compact.launchingView = new LaunchingViewDimens(60);
        compact.privacyBanner = new PrivacyBannerDimens(UnitBridge.sp(16), UnitBridge.sp(18), UnitBridge.sp(20), smallPadding, 20);
        compact.section = new SectionDimens(rowHeight, 24, UnitBridge.sp(18));
        // LanguageSelectionDimens(2, 48) leaves bit 0 clear, so its padding is 48 with 16sp text.
        // SettingsDimens(1, 96) below leaves bit 1 clear, so its profile image is 96 and its item
        // height 56.
        compact.languageSelection = new LanguageSelectionDimens(2, 48);
        compact.settings = new SettingsDimens(1, 96);
        compactDimens = compact;

        // With structuralEqualityPolicy, providing a value equal to the current one does not
        // invalidate readers. The ServiceFactory(12) instance supplies the value read when no
        // provider is above the caller.
        LocalAppDimens = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ServiceFactory(12));
    }

    public static final ScreenDimens currentDimens(Composer composer) {
        // Returns the nearest provided value, which inside AppThemeContent is the set chosen from
        // the window width class.
        return (ScreenDimens) composer.consume(LocalAppDimens);
    }

    /** The current dimension set, as {@link #currentDimens}. */
    public static final ScreenDimens of(Composer composer) {
        return currentDimens(composer);
    }

    public static final ScreenDimens current(Composer composer) {
        return currentDimens(composer);
    }
}
