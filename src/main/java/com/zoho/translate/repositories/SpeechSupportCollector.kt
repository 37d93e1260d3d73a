/*
 * Converts each upstream language list into an array list for downstream; a non-empty list is
 * copied unchanged, while a null or empty one is replaced by asset-bundled languages whose
 * speech-support flags are then computed.
 */
package com.zoho.translate.repositories

import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal class SpeechSupportCollector(
    private val downstream: FlowCollector<ArrayList<Language>>,
    private val repository: LanguageRepository
) : FlowCollector<List<Language>?> {
    override suspend fun emit(value: List<Language>?) {
        val languages = value.takeUnless { it.isNullOrEmpty() }?.let { arrayListOf<Language>().apply { addAll(it) } }
            ?: repository.offlineHelper.getTranslateLanguagesFromAssets()
                .onEach {
                    // Prefer the known speech languages; otherwise ask the TTS engine
                    it.isSpeechSupported = if (repository.speechLanguages.isNotEmpty())
                        // Only this fallback list gets flags; repository speech entries use a
                        // plain contains on the code, TTS locales ignore case, and a null TTS
                        // locale set yields false.
                        repository.speechLanguages.any { language -> language.contains(it.languageCode.toString()) }
                    else
                        TranslateApplication.tts.availableLanguages?.any { locale ->
                            locale.language.contains(it.languageCode.toString(), true)
                        } ?: false
                }

        downstream.emit(languages)
    }
}
