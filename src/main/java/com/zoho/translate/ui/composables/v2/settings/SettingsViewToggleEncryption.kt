/*
 * Zero-argument callback that calls toggleEncryption on the settings view model each time it is
 * invoked and holds no state of its own.
 */
package com.zoho.translate.ui.composables.v2.settings

import com.zoho.translate.viewmodels.SettingsViewModel

private class SettingsViewToggleEncryption(
    private val settingsViewModel: SettingsViewModel
) : (() -> Unit) {
    override fun invoke() {
        settingsViewModel.toggleEncryption()
    }
}
