/*
 * Wraps a Boolean callback as a no-argument action that always passes true.
 */
package com.zoho.translate.ui.composables.v2.languageselection

class ChangeLanguageTrueAction(private val changeLanguage: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        changeLanguage(true)
    }
}
