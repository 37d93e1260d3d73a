@file:JvmName("StatusBarColor")

package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The colour the translate screens give the status bar: the theme's header background (AppTheme). */
@Composable
fun statusBarColor(colorScheme: ColorScheme): Long = AppTheme.headerBackgroundColor(colorScheme, currentComposer)
