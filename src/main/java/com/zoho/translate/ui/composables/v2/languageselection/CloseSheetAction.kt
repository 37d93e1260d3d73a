/*
 * Zero-argument callback that only calls the supplied bottom-sheet closing function.
 */
package com.zoho.translate.ui.composables.v2.languageselection

internal class CloseSheetAction(private val closeTranslationBottomSheet: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        closeTranslationBottomSheet()
    }
}
