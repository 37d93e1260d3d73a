/*
 * Wraps the closeTranslationBottomSheet callback as a no-argument action object.
 */
package com.zoho.translate.camera

internal class CloseSheetAction(
    private val closeTranslationBottomSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        closeTranslationBottomSheet()
    }
}
