/*
 * Handles an OCR source-language pick in the camera flow. It first logs a source-change analytics
 * event tagged with the home view and the language name. It then stores the language as the OCR
 * source in the view model.
 */
package com.zoho.translate.ui.composables

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

class CameraOcrSourceSelected(
    private val viewModel: OcrLanguageSelectionViewModel
) : (OcrLanguage) -> Unit {
    override fun invoke(it: OcrLanguage) {
        Analytics.logEvent(
            ZAEvents.LANGUAGE_SELECTION.SOURCE_LANG_CHANGE,
            "TranslationHomeView",
            it.languageName
        )
        viewModel.updateOcrSourceLanguage(it)
    }
}
