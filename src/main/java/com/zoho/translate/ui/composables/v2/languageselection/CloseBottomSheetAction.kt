/*
 * Adapts a bottom-sheet close callback into a no-argument action that forwards each invocation
 * unchanged.
 */
package com.zoho.translate.ui.composables.v2.languageselection

class CloseBottomSheetAction(private val closeTranslationBottomSheet: () -> Unit) : () -> Unit {
    override fun invoke() {
        closeTranslationBottomSheet()
    }
}
