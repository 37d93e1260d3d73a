/*
 * Language-selection callback that always logs a source-change analytics event for the picked
 * language. It passes the language to the view model only when built with updateOnSelection set.
 */
package com.zoho.translate.ui.composables

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

class LanguageSelectedTracker(
    private val updateOnSelection: Boolean,
    private val viewModel: LanguageSelectionViewModel
) : (Language) -> Unit {
    override fun invoke(language: Language) {
        Analytics.logEvent(
            ZAEvents.LANGUAGE_SELECTION.SOURCE_LANG_CHANGE,
            "TranslationHomeView",
            language.languageName
        )
        if (updateOnSelection) {
            // The true flag is the same one LanguageSwapAction passes when it moves the old target
            // into the slot it logs as the source.
            viewModel.updateSelectedLanguage(language, true)
        }
    }
}
