/*
 * Handles a picked target language as a function object: it logs an analytics event, optionally
 * saves the choice through the view model, then notifies the optional listener.
 */
package com.zoho.translate.ui.composables

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

internal class LanguageSelectedHandler(val updateOnSelection: Boolean, private val viewModel: LanguageSelectionViewModel, private val onTargetLanguageChanged: ((Language) -> Unit)?) :
    (Language) -> Unit {

    override fun invoke(language: Language) {
        Analytics.logEvent(ZAEvents.LANGUAGE_SELECTION.TARGET_LANG_CHANGE, "TranslationHomeView", language.languageName)
        // When updateOnSelection is false, only the logging and the listener run; the view model
        // call always gets false as its second argument.
        if (updateOnSelection) viewModel.updateSelectedLanguage(language, false)
        onTargetLanguageChanged?.invoke(language)
    }

}
