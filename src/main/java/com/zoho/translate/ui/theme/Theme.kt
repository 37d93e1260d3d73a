/*
 * Builds the app's Material 3 theme and a set of theme-aware colors. Translate_androidTheme reads
 * the saved theme preference as lifecycle-aware state and uses it to choose a dark or light color
 * scheme. It also picks a dimension set from the window width class and tints the status and
 * navigation bars. It then exposes those dimensions through LocalDimens around MaterialTheme. Each
 * ColorScheme extension below is a composable getter that ignores the receiver's colors and asks
 * isDarkThemeByPrefs() to pick one fixed dark or light value, so it can only be read during
 * composition.
 */
package com.zoho.translate.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zoho.translate.TranslateApplication
import com.zoho.translate.isDarkThemeByPrefs
import com.zoho.translate.viewmodels.ThemePreferences

import unnamed.WindowInfo
import unnamed.rememberWindowInfo

/**
 * Shares primary, secondary and tertiary with the light scheme and differs only in background;
 * Material's dark defaults fill every other role.
 */
private val DarkColorScheme = darkColorScheme(
    primary = appPurple,
    secondary = appBlue,
    tertiary = appPurple,
    background = darkAppBackground,
)

/**
 * Used whenever the preference is "LIGHT", or when no explicit choice applies and the system is
 * not in dark mode.
 */
private val LightColorScheme = lightColorScheme(
    primary = appPurple,
    secondary = appBlue,
    tertiary = appPurple,
    background = appBackground,
)

/**
 * Holds the same four colors as LightColorScheme.
 */
private val BlueLightColorScheme = lightColorScheme(
    primary = appPurple,
    secondary = appBlue,
    tertiary = appPurple,
    background = appBackground,
)

@Composable
fun Translate_androidTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // Until the flow emits, the value is SYSTEM, so the first frame follows the device setting.
    // Collection pauses while the lifecycle is below STARTED.
    val themePrefs by
        TranslateApplication.appPrefs.getThemePreferencesAsFlow()
            .collectAsStateWithLifecycle(initialValue = ThemePreferences.SYSTEM)
    // An explicit preference is checked before the device setting. For example, "DARK" on a device
    // in light mode gives DarkColorScheme. Any other value, including SYSTEM, falls through to
    // isSystemInDarkTheme().
    val colorScheme = when {
        // Compares against string literals, so a stored value that differs in case matches neither
        // branch and falls through to the system check.
        themePrefs == "LIGHT" -> LightColorScheme
        themePrefs == "DARK" -> DarkColorScheme
        // Handle system dark theme
        isSystemInDarkTheme() -> DarkColorScheme

        // Default to light mode
        else -> LightColorScheme
    }

    // The choice depends only on window width; height plays no part.
    val windowSize = rememberWindowInfo().screenWidthInfo
    // Medium and Expanded widths share the larger dimension set; every other width type gets
    // dimensXhdpi.
    val localDimensions = when (windowSize) {
        WindowInfo.WindowType.Expanded, WindowInfo.WindowType.Medium -> dimensXXXhdpi
        else -> dimensXhdpi
    }

    // Runs on every recomposition of this function, so the bar colors follow any change in the
    // preference.
    val systemUiController = rememberSystemUiController()
    // appBackground here is the extension below, which decides by isDarkThemeByPrefs() rather than
    // by the colorScheme chosen above.
    systemUiController.setStatusBarColor(MaterialTheme.colorScheme.appBackground)
    systemUiController.setNavigationBarColor(MaterialTheme.colorScheme.appBackground)

    // LocalDimens is provided outside MaterialTheme, so content inside the theme can read both the
    // dimensions and the colors.
    CompositionLocalProvider(
        LocalDimens provides localDimensions
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            content = content,
            typography = typography
        )
    }

}

/**
 * The same dark/light pattern holds for every property below: the receiver only makes the value
 * reachable as MaterialTheme.colorScheme.x and plays no part in the choice.
 */
val ColorScheme.dividerColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            divider_color_for_dark_theme
        } else {
            divider_color_for_light_theme
        }

val ColorScheme.closeIconBackgroundColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkCloseIconBackgroundColor
        } else {
            closeButtonBackground
        }

val ColorScheme.settingsBackground: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkAppBackground
        } else {
            Color.White
        }

val ColorScheme.elevationShadowColor: Color
    @Composable get() = if (isDarkThemeByPrefs()) {
        divider_color_for_dark_theme
    } else {
        shadowColor
    }

val ColorScheme.textColorRed: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            redTextColorDark
        } else {
            Color.Red
        }

/**
 * Shares its name with the top-level light color, so the else branch qualifies it fully to reach
 * that color rather than this property.
 */
val ColorScheme.appBackground: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkAppBackground
        } else {
            com.zoho.translate.ui.theme.appBackground
        }

/**
 * Qualified for the same reason as appBackground, to avoid resolving to this extension itself.
 */
val ColorScheme.searchBarBackground: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkTextView
        } else {
            com.zoho.translate.ui.theme.searchBarBackground
        }

val ColorScheme.cellBackColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkFavouriteConvoColor
        } else {
            Color.White
        }

/**
 * In light mode this takes secondary from the current MaterialTheme, which is appBlue in both
 * schemes defined here.
 */
val ColorScheme.tickMarkColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            Color.White
        } else {
            MaterialTheme.colorScheme.secondary
        }

val ColorScheme.favouriteDivColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            divider_color_for_dark_theme
        } else {
            favouriteDivider
        }

val ColorScheme.favouriteMainBack: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkAppBackground
        } else {
            feedbackEditTextbackground
        }


val ColorScheme.favouriteCardBack: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkFavouriteMainColor
        } else {
            favouriteColorCardBack
        }

val ColorScheme.instructionColors: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            Color.White
        } else {
            instructionTextColor
        }

val ColorScheme.favouriteConvoText: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            Color.White
        } else {
            favouriteConvoTextColor
        }

val ColorScheme.textColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            Color.White
        } else {
            Color.Black
        }

val ColorScheme.goodFeedbackBackground: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            feedbackDarkBg
        } else {
            feedbackLightBg
        }

/**
 * Returns the same pair of values as textOptionsIconColor.
 */
val ColorScheme.floatingActionButtonColors: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkModeIconColor
        } else {
            MaterialTheme.colorScheme.primary
        }

/**
 * In light mode this yields appPurple at 10% opacity, because primary is appPurple in the light
 * scheme.
 */
val ColorScheme.chatViewFabBgColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkTextView
        } else {
            MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
        }

val ColorScheme.favouriteViewFullConversationColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkFavouriteViewFullConversation
        } else {
            favouriteViewFullConversation
        }


val ColorScheme.languageSelectionButtonColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkLanguageSelectionBackground
        } else {
            languageSelectionBackground
        }

val ColorScheme.textOptionsIconColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkModeIconColor
        } else {
            MaterialTheme.colorScheme.primary
        }

val ColorScheme.textViewColors: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkTextView
        } else {
            Color.White
        }

/**
 * Qualified fully so it names the package-level color and not this property.
 */
val ColorScheme.languageTextColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            Color.White
        } else {
            com.zoho.translate.ui.theme.languageTextColor
        }

val ColorScheme.f2fSecondaryBgColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkAppBackground
        } else {
            f2fBg
        }

/**
 * Light mode gives primary at 50% opacity; dark mode uses a fixed gray that does not depend on the
 * scheme.
 */
val ColorScheme.faceToFaceHintColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            Color.LightGray
        } else {
            MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
        }

/**
 * The dark branch uses primaryColor, a separate constant, not the scheme's primary.
 */
val ColorScheme.faceToFaceLanguageColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            primaryColor
        } else {
            MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
        }

/**
 * Black at 90% alpha lets 10% of whatever lies beneath show through in dark mode.
 */
val ColorScheme.f2fSourceBgColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            Color.Black.copy(alpha = 0.90f)
        } else {
            Color.White
        }

val ColorScheme.privacyBannerBackground: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkPrivacyBannerBg
        } else {
            Color.White
        }

val ColorScheme.translatedFeedbackTextColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            Color.White
        } else {
            Color.Gray
        }

val ColorScheme.onBoardingButtonColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkAppBackground
        } else {
            Color.White
        }

val ColorScheme.onBoardingBorderColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            darkOnboardingBorder
        } else {
            Color.Black
        }

val ColorScheme.signUpButtonColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            Color.White
        } else {
            Color.Black
        }

/**
 * Always the inverse of signUpButtonColor, so text on that button contrasts with it in both modes.
 */
val ColorScheme.signUpTextColor: Color
    @Composable get() =
        if (isDarkThemeByPrefs()) {
            Color.Black
        } else {
            Color.White
        }
