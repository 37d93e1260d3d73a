/*
 * Reshapes each upstream language list before passing it on: a non-empty list gets an optional
 * detect-language entry at the front, while a null or empty list is replaced by the asset-bundled
 * languages, with no detect entry added.
 */
package com.zoho.translate.repositories

import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.getDetectLanguage

import kotlinx.coroutines.flow.FlowCollector

internal class GetAllLanguagesCollector(
    private val downstream: FlowCollector<ArrayList<Language>>,
    private val repository: LanguageRepository,
    private val addDetectLang: Boolean
) : FlowCollector<List<Language>?> {
    override suspend fun emit(value: List<Language>?) {
        val languages = value.takeUnless { it.isNullOrEmpty() }?.let {
            // If no entry is the selected source, the prepended detect entry takes that role.
            val shouldSelectDetectLang = it.none { language -> language.isSelectedSource }
            arrayListOf<Language>().apply {
                if (addDetectLang) add(getDetectLanguage().apply { isSelectedSource = shouldSelectDetectLang })
                addAll(it.filter { language -> language.languageCode != getDetectLanguage().languageCode })
            }
        } ?: repository.offlineHelper.getTranslateLanguagesFromAssets()

        downstream.emit(languages)
    }
}
