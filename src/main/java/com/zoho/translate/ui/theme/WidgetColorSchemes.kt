/*
 * Two Material 3 colour schemes for the widgets, dark and light, that fill the same roles:
 * secondary is appBlue in both, and onBackground holds the widget gradient's start colour, not a
 * text colour.
 */
package com.zoho.translate.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Dark variant: white tertiary over a black onTertiary.
 */
val WidgetDarkColorScheme = darkColorScheme(
    primary = darkModeIconColor,
    onPrimaryContainer = Color.Gray,
    secondary = appBlue,
    tertiary = Color.White,
    onTertiary = Color.Black,
    background = darkAppBackground,
    onBackground = widgetGradientDarkBgStart,
    surface = darkTextView,
    outline = divider_color_for_dark_theme,
)

/**
 * Light variant swaps that pair.
 */
val WidgetLightColorScheme = lightColorScheme(
    primary = appPurple,
    onPrimaryContainer = Color.Black,
    secondary = appBlue,
    tertiary = Color.Black,
    onTertiary = Color.White,
    background = appBackground,
    onBackground = widgetGradientBgStart,
    surface = Color.White,
    outline = divider_color_for_light_theme,
)
