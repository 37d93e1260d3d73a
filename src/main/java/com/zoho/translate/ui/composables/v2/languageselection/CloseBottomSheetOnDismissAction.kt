/*
 * Wraps the bottom-sheet close callback as a dismiss action; each invocation forwards directly to
 * it.
 */
package com.zoho.translate.ui.composables.v2.languageselection

class CloseBottomSheetOnDismissAction(private val closeTranslationBottomSheet: () -> Unit) : () -> Unit {
    override fun invoke() {
        closeTranslationBottomSheet()
    }
}
