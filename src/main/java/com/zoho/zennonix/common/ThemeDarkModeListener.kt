package com.zoho.zennonix.common

/**
 * Told when the SDK's own screens switch between light and dark.
 */
interface ThemeDarkModeListener {
    fun onDarkModeChanged(darkMode: Boolean)
}
