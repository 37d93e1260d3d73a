package com.zoho.translate.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

// The home-screen widgets' colour schemes. They are declared in Theme.kt too, which is not built yet
// (it needs the app theme's preference helpers); this file goes when Theme.kt comes into the build.

/** onBackground holds the start colour of the widget gradient, not a text colour. */
val WidgetDarkColorScheme = darkColorScheme(
    primary = darkModeIconColor,
    onPrimaryContainer = Color.Gray,
    secondary = AppBlue,
    tertiary = Color.White,
    onTertiary = Color.Black,
    background = DarkAppBackground,
    onBackground = widgetGradientDarkBgStart,
    surface = DarkTextView,
    outline = divider_color_for_dark_theme,
)

/** Light counterpart of WidgetDarkColorScheme; tertiary and onTertiary are swapped for contrast. */
val WidgetLightColorScheme = lightColorScheme(
    primary = AppPurple,
    onPrimaryContainer = Color.Black,
    secondary = AppBlue,
    tertiary = Color.Black,
    onTertiary = Color.White,
    background = AppBackground,
    onBackground = widgetGradientBgStart,
    surface = Color.White,
    outline = divider_color_for_light_theme,
)
