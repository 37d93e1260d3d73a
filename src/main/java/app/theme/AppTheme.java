package app.theme;

import R0.w_2;

import app.layout.measure.SystemThemeQuery;
import app.layout.measure.ThemeUtils;
import app.layout.measure.WidthClass;
import app.layout.measure.WindowSizeProvider;

import app.prefs.SettingsRepository;
import app.prefs.StateFlowMapper;

import app.translate.ThemeMode;
import app.translate.ui.AppServices;
import app.translate.ui.LaunchScreenLambda;
import app.translate.ui7.ExpandableSection;
import app.translate.ui7.LifecycleFlowState;

import com.zoho.translate.TranslateApplication;

import kotlin.jvm.internal.Intrinsics;

import u0.b0_2;
import u0.d0_2;

import unnamed.CompactWidth;
import unnamed.MediumWidth;
import unnamed.WindowSize;

import x0.k0_2;
import x0.o_2;

/**
 * Color schemes and per-role colors, each chosen from whether the dark theme is active.
 */
public abstract class AppTheme {
    public static final b0_2 darkColors;
    public static final b0_2 lightColors;
    public static final b0_2 darkSurfaceColors;
    public static final b0_2 lightSurfaceColors;

    static {
        long backgroundArg = AppColorPalette.brandColor;
        long secondary = AppColorPalette.onBrandColor;
        long surface = AppColorPalette.backgroundColor;

        // The trailing masks, -8738 here and -67167786 below, select which arguments override the
        // library defaults.
        darkColors = d0_2.c(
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

        lightColors = d0_2.f(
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

        // This result is discarded and never assigned.
        d0_2.f(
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
        long secondaryContainer = w_2.e;
        long primaryContainer = w_2.c;
        long background = w_2.b;
        long onSurface = AppColorPalette.mutedColor;
        long onSurfaceVariant = AppColorPalette.secondaryColor;

        darkSurfaceColors = d0_2.c(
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

        lightSurfaceColors = d0_2.f(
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
     * Each role color below sits inside its own composer group so that its read of the theme is
     * tracked on its own.
     */
    public static final long cardBorderColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(-1526385533);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.secondaryColor
                : AppColorPalette.dividerColor;
        composer.p(false);
        return resultColor;
    }

    public static final long linkColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(-1882392877);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? w_2.e
                : AppColorPalette.linkColor;
        composer.p(false);
        return resultColor;
    }

    public static final void AppThemeContent(boolean systemDark, boolean darkTheme, F0.d_2 composableLambda, o_2 composer, int i) {
        composer.a0(-1437549779);

        int changedFlags = i;
        // Works out from the composer whether the content lambda changed, unless the caller
        // already supplied those bits.
        if ((i & 0x180) == 0) {
            changedFlags |= composer.h(composableLambda) ? 0x100 : 0x80;
        }

        // If nothing changed and skipping is allowed, the whole body is skipped and only the
        // restart scope is registered.
        if ((changedFlags & 0x81) == 0x80 && composer.D()) {
            composer.R();
        } else {
            composer.T();

            // Unless the default values are in use, the arguments are replaced: systemDark is read
            // from the system and darkTheme is forced to false.
            if ((i & 0x1) != 0 && !composer.B()) {
                composer.R();
            } else {
                systemDark = SystemThemeQuery.isSystemDark(composer);
                darkTheme = false;
            }

            composer.q();

            AppServices services = TranslateApplication.contextHolder;
            SettingsRepository settings = AppServices.getSettings();
            A9.h_2 b = settings.getDataStore(settings.context).b();
            // The saved theme mode falls back to SYSTEM until the data store emits a value.
            StateFlowMapper mapper = new StateFlowMapper(b, 6);

            Object theme = LifecycleFlowState.collectAsStateWithLifecycle(
                    mapper,
                    ThemeMode.SYSTEM,
                    composer,
                    0x30
            ).getValue();

            composer.Y(-726859387);

            // LIGHT keeps the light scheme; DARK or a dark system theme picks the dark one
            boolean isLight = Intrinsics.areEqual(theme, "LIGHT");
            b0_2 selectedColors = lightColors;

            if (!isLight) {
                boolean isDark = Intrinsics.areEqual(theme, "DARK");
                b0_2 dark = darkColors;
                // Anything other than LIGHT or DARK follows the system setting.
                if (isDark || SystemThemeQuery.isSystemDark(composer)) {
                    selectedColors = dark;
                }
            }

            composer.p(false);

            WindowSize windowSize = WindowSizeProvider.current(composer);
            CompactWidth compact = CompactWidth.INSTANCE;
            WidthClass widthClass = windowSize.widthClass;

            // Both compact and medium widths use compactDimens; only wider windows get
            // defaultDimens.
            ScreenDimens screenDimens = !widthClass.equals(compact) && !widthClass.equals(MediumWidth.INSTANCE)
                    ? ThemeDefaults.defaultDimens
                    : ThemeDefaults.compactDimens;

            // The bar icons are shown light when the active theme is not dark.
            ExpandableSection.ThemeStatusBarRestore(
                    !ThemeUtils.isDarkTheme(composer),
                    false,
                    null,
                    composer,
                    0x0,
                    0x6
            );

            LaunchScreenLambda launchScreenLambda = new LaunchScreenLambda(selectedColors, 9, composableLambda);
            F0.d_2 composableWrapper = F0.e_2.c(-685608979, launchScreenLambda, composer);

            // Provides the chosen dimensions to the content wrapped with the selected color
            // scheme.
            x0.d_2.a(ThemeDefaults.LocalAppDimens.a(screenDimens), composableWrapper, composer, 0x38);
        }

        // The restart lambda is registered on both paths, including when the body was skipped.
        k0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ThemeWrapperLambda(systemDark, darkTheme, composableLambda, i);
        }
    }

    public static final long accentColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(-1721194035);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? w_2.e
                : w_2.c;
        composer.p(false);
        return resultColor;
    }

    public static final long buttonTextColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(-1436701213);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? w_2.e
                : AppColorPalette.errorColor;
        composer.p(false);
        return resultColor;
    }

    public static final long dividerLineColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(-373790781);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? w_2.e
                : w_2.b;
        composer.p(false);
        return resultColor;
    }

    public static final long errorTextColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(1814667667);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? w_2.b
                : w_2.e;
        composer.p(false);
        return resultColor;
    }

    public static final long headerBackgroundColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(1152490659);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.backgroundColor
                : w_2.e;
        composer.p(false);
        return resultColor;
    }

    public static final long inputHintColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(-1822041453);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? w_2.e
                : AppColorPalette.hintColor;
        composer.p(false);
        return resultColor;
    }

    public static final long selectedItemColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(-414693853);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.selectedHighlightColor
                : w_2.f;
        composer.p(false);
        return resultColor;
    }

    public static final long subtitleColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(1677196803);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.mutedColor
                : w_2.e;
        composer.p(false);
        return resultColor;
    }

    /**
     * The light branch reads the primary value of the current color scheme instead of using a
     * fixed constant.
     */
    public static final long surfaceColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(560105443);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.accentColor
                : ((b0_2) composer.k(d0_2.a)).a;
        composer.p(false);
        return resultColor;
    }

    public static final long switchTrackColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(1369985229);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.secondaryColor
                : AppColorPalette.selectedColor;
        composer.p(false);
        return resultColor;
    }

    public static final long toolbarIconColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(-1013379723);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.backgroundColor
                : AppColorPalette.textColor;
        composer.p(false);
        return resultColor;
    }

    public static final long toolbarTitleColor(b0_2 colorLocal, o_2 composer) {
        composer.Y(1895830603);
        long resultColor = ThemeUtils.isDarkTheme(composer)
                ? AppColorPalette.disabledColor
                : w_2.e;
        composer.p(false);
        return resultColor;
    }
}
