/*
 * Builds the app's Material color schemes once from AppColorPalette. It also provides composable
 * color helpers that each return one of two fixed colors depending on ThemeUtils.isDarkTheme, and
 * AppThemeContent, the composable that wraps screen content. AppThemeContent reads the stored
 * theme preference from the settings data store as lifecycle-aware state and chooses lightColors
 * or darkColors from it. It then picks a ScreenDimens set from the window width class, provides
 * that set through ThemeDefaults.LocalAppDimens, and runs the content inside
 * ThemedMaterialContent. When the runtime needs to re-run it, ThemeWrapperLambda calls it again
 * with the same arguments.
 */
package app.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.LambdaBridge;
import kotlin.jvm.functions.Function2;

import app.layout.measure.ThemeUtils;
import androidx.compose.foundation.DarkThemeKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.prefs.SettingsRepository;
import app.prefs.StateFlowMapper;

import com.zoho.translate.viewmodels.ThemePreferences;
import app.translate.ui.AppServices;
import app.theme.ThemedMaterialContent;
import app.translate.ui7.ExpandableSection;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;


import unnamed.WindowInfo;
import unnamed.WindowInfoKt;


public abstract class AppTheme {
    public static final ColorScheme darkColors;
    public static final ColorScheme lightColors;
    public static final ColorScheme darkSurfaceColors;
    public static final ColorScheme lightSurfaceColors;

    static {
        // Palette colors are copied as long values while the class initialises, so the four
        // schemes stay fixed from then on.
        long backgroundArg = AppColorPalette.brandColor;
        long secondary = AppColorPalette.onBrandColor;
        long surface = AppColorPalette.backgroundColor;

        // darkColors and lightColors are the pair AppThemeContent chooses between. They differ
        // only in the sixth argument: AppColorPalette.backgroundColor for dark and
        // AppColorPalette.textColor for light.
        darkColors = ColorSchemeBridge.darkColorScheme(
                backgroundArg,
                0L,
                secondary,
                backgroundArg,
                0L,
                surface,
                0L,
                0L,
                0L,
                -8738
        );

        long foregroundArg = AppColorPalette.textColor;

        lightColors = ColorSchemeBridge.lightColorScheme(
                backgroundArg,
                0L,
                secondary,
                backgroundArg,
                0L,
                foregroundArg,
                0L,
                0L,
                0L,
                -8738
        );

        ColorSchemeBridge.lightColorScheme(
                backgroundArg,
                0L,
                secondary,
                backgroundArg,
                0L,
                foregroundArg,
                0L,
                0L,
                0L,
                -8738
        );

        long primary = AppColorPalette.accentColor;
        long secondaryContainer = ColorBridge.getWhite();
        long primaryContainer = ColorBridge.getGray();
        long background = ColorBridge.getBlack();
        long onSurface = AppColorPalette.mutedColor;
        long onSurfaceVariant = AppColorPalette.secondaryColor;

        // Unlike the first two schemes, no color slot here or in lightSurfaceColors is left at 0L.
        // Here white, gray and black come from ColorBridge and the rest from the palette.
        darkSurfaceColors = ColorSchemeBridge.darkColorScheme(
                primary,
                primaryContainer,
                secondary,
                secondaryContainer,
                background,
                surface,
                AppColorPalette.borderColor,
                onSurface,
                onSurfaceVariant,
                -67167786
        );

        long divider = AppColorPalette.dividerColor;

        // In this scheme black fills the second and fourth slots and white fills the fifth and
        // eighth, mirroring darkSurfaceColors, which puts gray and white in its container slots.
        lightSurfaceColors = ColorSchemeBridge.lightColorScheme(
                backgroundArg,
                background,
                secondary,
                background,
                secondaryContainer,
                foregroundArg,
                AppColorPalette.surfaceBorderColor,
                secondaryContainer,
                divider,
                -67167786
        );
    }

    /**
     * Like each color helper in this class, this opens a replace group under its own fixed key,
     * picks a color from ThemeUtils.isDarkTheme, and closes the group before returning. The start
     * and end calls must stay paired, so no return may be placed between them.
     */
    public static final long cardBorderColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(-1526385533);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.secondaryColor
                : AppColorPalette.dividerColor;
        composer.endReplaceGroup();
        return resultColor;
    }

    public static final long linkColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(-1882392877);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? ColorBridge.getWhite()
                : AppColorPalette.linkColor;
        composer.endReplaceGroup();
        return resultColor;
    }

    /**
     * systemDark and darkTheme are recomputed by the defaults block below unless bit 0x1 of i is
     * set and the defaults are still valid. i also carries the caller's change bits for
     * composableLambda in its 0x180 range.
     */
    public static final void AppThemeContent(boolean systemDark, boolean darkTheme, Function2 composableLambda, Composer composer, int i) {
        composer.startRestartGroup(-1437549779);

        int changedFlags = i;
        // When the caller supplied no change bits for composableLambda (both 0x180 bits clear),
        // they are derived here: 0x100 if composer.changedInstance reports a different instance,
        // 0x80 if it is the same one.
        if ((i & 0x180) == 0) {
            changedFlags |= composer.changedInstance(composableLambda) ? 0x100 : 0x80;
        }

        // Example: with i = 0 and the same lambda instance, changedFlags is 0x80, and 0x80 & 0x81
        // equals 0x80. If the composer is skipping, the whole body is skipped and the previous
        // output kept. A new lambda gives 0x100 instead, so the body runs.
        if ((changedFlags & 0x81) == 0x80 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();

            // A restart through ThemeWrapperLambda sets bit 0x1. While defaults are still valid,
            // the captured systemDark and darkTheme are then kept rather than recomputed.
            if ((i & 0x1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                systemDark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
                darkTheme = false;
            }

            composer.endDefaults();

            AppServices services = AppServices.INSTANCE;
            SettingsRepository settings = services.getSettings();
            // The theme preference comes from the settings data store's data flow, mapped through
            // StateFlowMapper before it is collected.
            Flow b = settings.getDataStore(settings.getContext()).getData();
            StateFlowMapper mapper = new StateFlowMapper(b, 6);

            // ThemePreferences.SYSTEM is the value until the flow first emits. Reading getValue
            // here makes each later emission recompose this function, and
            // collectAsStateWithLifecycle only collects while the lifecycle is active.
            Object theme = FlowExtKt.collectAsStateWithLifecycle(
                    mapper,
                    ThemePreferences.SYSTEM,
                    (LifecycleOwner) null, null, null, composer,
                    0x30, 14
            ).getValue();

            // The scheme choice gets its own replace group, opened and closed around just these
            // lines.
            composer.startReplaceGroup(-726859387);

            // LIGHT keeps the light scheme; DARK or a dark system theme picks the dark one
            boolean isLight = Intrinsics.areEqual(theme, "LIGHT");
            ColorScheme selectedColors = lightColors;

            if (!isLight) {
                boolean isDark = Intrinsics.areEqual(theme, "DARK");
                ColorScheme dark = darkColors;
                if (isDark || DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
                    selectedColors = dark;
                }
            }

            composer.endReplaceGroup();

            WindowInfo windowSize = WindowInfoKt.rememberWindowInfo(composer, 0);
            WindowInfo.WindowType.Compact compact = WindowInfo.WindowType.Compact.INSTANCE;
            WindowInfo.WindowType widthClass = windowSize.getScreenWidthInfo();

            // Compact and Medium width classes both receive compactDimens; any other width class
            // receives defaultDimens. A Compact window therefore gets header (10, 44), launching
            // view 60 and the other compact values set in ThemeDefaults.
            ScreenDimens screenDimens = !widthClass.equals(compact) && !widthClass.equals(WindowInfo.WindowType.Medium.INSTANCE)
                    ? ThemeDefaults.defaultDimens
                    : ThemeDefaults.compactDimens;

            // The first argument is the inverse of ThemeUtils.isDarkTheme, so a light theme passes
            // true and a dark theme passes false.
            ExpandableSection.ThemeStatusBarRestore(
                    !ThemeUtils.isDarkTheme(composer),
                    false,
                    null,
                    composer,
                    0x0,
                    0x6
            );

            // ThemedMaterialContent captures the chosen scheme together with the caller's content.
            // It is registered with LambdaBridge.rememberComposableLambda under a fixed key and
            // becomes the provider's content.
            ThemedMaterialContent launchScreenLambda = new ThemedMaterialContent(selectedColors, composableLambda);
            Function2 composableWrapper = LambdaBridge.rememberComposableLambda(-685608979, launchScreenLambda, composer);

            // Inside composableWrapper, ThemeDefaults.currentDimens returns screenDimens instead
            // of the composition local's default value.
            CompositionLocalKt.CompositionLocalProvider(ThemeDefaults.LocalAppDimens.provides(screenDimens), composableWrapper, composer, 0x38);
        }

        // endRestartGroup returns null when there is nothing to restart. Otherwise the scope
        // receives a ThemeWrapperLambda that re-enters this function with the same systemDark,
        // darkTheme, content and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeWrapperLambda(systemDark, darkTheme, composableLambda, i));
        }
    }

    /**
     * These two colors are the same ColorBridge values that the surface schemes use, white and
     * gray.
     */
    public static final long accentColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(-1721194035);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? ColorBridge.getWhite()
                : ColorBridge.getGray();
        composer.endReplaceGroup();
        return resultColor;
    }

    public static final long buttonTextColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(-1436701213);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? ColorBridge.getWhite()
                : AppColorPalette.errorColor;
        composer.endReplaceGroup();
        return resultColor;
    }

    /**
     * errorTextColor returns this same pair swapped: black on dark, white on light.
     */
    public static final long dividerLineColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(-373790781);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? ColorBridge.getWhite()
                : ColorBridge.getBlack();
        composer.endReplaceGroup();
        return resultColor;
    }

    public static final long errorTextColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(1814667667);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? ColorBridge.getBlack()
                : ColorBridge.getWhite();
        composer.endReplaceGroup();
        return resultColor;
    }

    /**
     * In a light theme this helper and subtitleColor both return white; they differ only in the
     * dark branch.
     */
    public static final long headerBackgroundColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(1152490659);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.backgroundColor
                : ColorBridge.getWhite();
        composer.endReplaceGroup();
        return resultColor;
    }

    public static final long inputHintColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(-1822041453);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? ColorBridge.getWhite()
                : AppColorPalette.hintColor;
        composer.endReplaceGroup();
        return resultColor;
    }

    public static final long selectedItemColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(-414693853);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.selectedHighlightColor
                : ColorBridge.getRed();
        composer.endReplaceGroup();
        return resultColor;
    }

    public static final long subtitleColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(1677196803);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.mutedColor
                : ColorBridge.getWhite();
        composer.endReplaceGroup();
        return resultColor;
    }

    /**
     * Unlike the other helpers, the light branch is not fixed. It reads primary from whatever
     * ColorScheme is provided through LocalColorScheme at the call site, so its result follows
     * that provider.
     */
    public static final long surfaceColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(560105443);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.accentColor
                : ColorSchemeBridge.primary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
        composer.endReplaceGroup();
        return resultColor;
    }

    public static final long switchTrackColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(1369985229);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.secondaryColor
                : AppColorPalette.selectedColor;
        composer.endReplaceGroup();
        return resultColor;
    }

    /**
     * In a dark theme this returns AppColorPalette.backgroundColor, the same value
     * headerBackgroundColor returns there, so icon and header share one color in dark mode.
     */
    public static final long toolbarIconColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(-1013379723);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.backgroundColor
                : AppColorPalette.textColor;
        composer.endReplaceGroup();
        return resultColor;
    }

    public static final long toolbarTitleColor(ColorScheme colorLocal, Composer composer) {
        composer.startReplaceGroup(1895830603);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.disabledColor
                : ColorBridge.getWhite();
        composer.endReplaceGroup();
        return resultColor;
    }
}
