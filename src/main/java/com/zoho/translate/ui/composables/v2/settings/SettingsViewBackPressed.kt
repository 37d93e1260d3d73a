/*
 * Zero-argument callback that passes its stored navigation function and exit-state flag to
 * onBackPressed every time it is invoked.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.runtime.MutableState

import com.zoho.translate.nav.TranslateAppScreen

private class SettingsViewBackPressed(
    private val navigateTo: (TranslateAppScreen) -> Unit,
    private val isExitingState: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        onBackPressed(navigateTo, isExitingState)
    }
}
