package com.zoho.translate.ui.composables.v2.languageselection

import kotlin.jvm.internal.Lambda

/**
 * Click action that closes the translation bottom sheet.
 */
internal class CloseTranslationBottomSheetButtonAction (
    private val closeTranslationBottomSheet: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Has the same behaviour as CloseTranslationBottomSheetAction and only forwards to the
     * callback.
     */
    override fun invoke() {
        closeTranslationBottomSheet()
    }
}
