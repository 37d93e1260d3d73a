/*
 * Zero-argument callback that passes true to the supplied language-change function.
 */
package com.zoho.translate.ui.composables.v2.languageselection

internal class ChangeLanguageTrueActionInternal(
    private val changeLanguage: (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        changeLanguage(true)
    }
}
