/*
 * Wraps a sheet-closing callback as a no-argument function that forwards each call to it.
 */
package com.zoho.translate.ui.composables

class CameraCloseSheetOnSwap(
    private val closeTranslationBottomSheet: () -> Unit
) : () -> Unit {
    override fun invoke() = closeTranslationBottomSheet()
}
