package com.zoho.translate.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/*
 * The decompiled screens read the theme's extension properties in their getter form
 * (getDimens(MaterialTheme), getTextColor(MaterialTheme.colorScheme), ...); these are those
 * getters, each returning the property it is named after.
 */

@Composable
@ReadOnlyComposable
fun getDimens(theme: MaterialTheme): ComposeDimensions = theme.dimens

@Composable
fun getSettingsBackground(colorScheme: ColorScheme): Color = colorScheme.settingsBackground

@Composable
fun getTextColor(colorScheme: ColorScheme): Color = colorScheme.textColor

@Composable
fun getAppBackground(colorScheme: ColorScheme): Color = colorScheme.appBackground

@Composable
@JvmName("appBackgroundOf")
fun ColorScheme.getAppBackground(): Color = appBackground

@Composable
@ReadOnlyComposable
@JvmName("dimensOf")
fun MaterialTheme.getDimens(): ComposeDimensions = dimens

@Composable
@JvmName("textColorOf")
fun ColorScheme.getTextColor(): Color = textColor

@Composable
@JvmName("textViewColorsOf")
fun ColorScheme.getTextViewColors(): Color = textViewColors
