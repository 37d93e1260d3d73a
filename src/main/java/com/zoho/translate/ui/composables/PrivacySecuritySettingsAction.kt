/*
 * A no-argument callback that asks the home view model to make the privacy and security screen the
 * settings start destination.
 */
package com.zoho.translate.ui.composables

import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class PrivacySecuritySettingsAction(
    private val translatorHomeViewModel: TranslatorHomeViewModel
) : () -> Unit {
    override fun invoke() {
        translatorHomeViewModel.changeStartDestinationForSettings(TranslateAppScreen.PrivacySecurity)
    }
}
