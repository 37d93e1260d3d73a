package com.zoho.translate.viewmodels

/**
 * The app theme the user picked; stored by name, SYSTEM follows the device setting.
 */
enum class ThemePreferences {
    LIGHT,
    DARK,
    SYSTEM
}
