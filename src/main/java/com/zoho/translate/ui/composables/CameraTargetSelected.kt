/*
 * Handles a target-language pick in the camera flow. It logs a target-change analytics event with
 * the language name, then stores the language as the OCR target in the view model.
 */
package com.zoho.translate.ui.composables

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

class CameraTargetSelected(
    private val viewModel: OcrLanguageSelectionViewModel
) : (Language) -> Unit {
    override fun invoke(it: Language) {
        Analytics.logEvent(
            ZAEvents.LANGUAGE_SELECTION.TARGET_LANG_CHANGE,
            "TranslationHomeView",
            it.languageName
        )
        viewModel.updateOcrTargetLanguage(it)
    }
}
