package com.zoho.translate

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.translate.viewmodels.ThemePreferences

/**
 * Whether the app draws dark: the theme the user picked in the settings (stored by name), and with
 * SYSTEM, or nothing stored yet, the device's dark-theme setting.
 */
@Composable
fun isDarkThemeByPrefs(): Boolean {
    val prefs = TranslateApplication.appPrefs
    val theme by prefs.getThemePreferencesAsFlow().collectAsStateWithLifecycle(initialValue = prefs.getThemePreferences())
    return when (theme) {
        ThemePreferences.DARK.name -> true
        ThemePreferences.LIGHT.name -> false
        else -> isSystemInDarkTheme()
    }
}
