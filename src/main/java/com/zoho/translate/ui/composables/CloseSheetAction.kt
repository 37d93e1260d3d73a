/*
 * Wraps a sheet-closing callback as a function object that forwards each call.
 */
package com.zoho.translate.ui.composables

internal class CloseSheetAction(val closeTranslationBottomSheet :() -> Unit) : () -> Unit {

    override fun invoke() {
        closeTranslationBottomSheet()
    }

}
