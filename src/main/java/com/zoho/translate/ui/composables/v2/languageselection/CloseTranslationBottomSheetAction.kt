package com.zoho.translate.ui.composables.v2.languageselection

import kotlin.jvm.internal.Lambda

/**
 * Click action that closes the translation bottom sheet.
 */
internal class CloseTranslationBottomSheetAction(
    private val closeTranslationBottomSheet: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Forwards the call to the wrapped callback and nothing else.
     */
    override fun invoke() {
        closeTranslationBottomSheet()
    }
}
