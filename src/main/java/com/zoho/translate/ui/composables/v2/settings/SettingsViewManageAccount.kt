/*
 * Zero-argument callback that, each time it runs, asks the stored navigation function to show the
 * ManageAccount screen.
 */
package com.zoho.translate.ui.composables.v2.settings

import com.zoho.translate.nav.TranslateAppScreen

private class SettingsViewManageAccount(
    private val navigateTo: (TranslateAppScreen) -> Unit
) : (() -> Unit) {
    override fun invoke() {
        navigateTo(TranslateAppScreen.ManageAccount)
    }
}
