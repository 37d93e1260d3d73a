/*
 * Translates source text without saving it, after an optional 300 ms wait and after marking the
 * result as in progress. Languages passed in take the place of the repository's selections. When
 * detection is requested, the translation is launched in viewModelScope from the detection
 * callback, using either the detected language or the original source. Otherwise the translation
 * runs directly.
 */
package com.zoho.translate.viewmodels

import androidx.lifecycle.viewModelScope
import com.zoho.translate.database.models.Language
import com.zoho.translate.repositories.DetectLanguageListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun TranslationViewModel.getTranslatedText(
    needDelay: Boolean,
    sourceLang: Language?,
    targetLang: Language?,
    detectLanguage: Boolean,
    srcText: String,
    onLanguageDetected: ((Language) -> Unit)?,
    detectLanguageFailed: (() -> Unit)?
) {

    if (needDelay) {
        delay(300)
    }

    updateTranslationResult(TranslationResult.IN_PROGRESS)
    // Held in a mutable reference so the detection callback can replace it before the launched
    // translation reads it.
    val selectedSourceLanguage = Ref.ObjectRef<Language>()
    selectedSourceLanguage.element = sourceLang ?: languageRepository.getSelectedSourceLanguage()
    val selectedTargetLanguages = targetLang ?: languageRepository.getSelectedTargetLanguage()

    if (detectLanguage) {
        // Translation starts once detection finishes; on failure the current source language is used
        translationRepository.detectLanguageForText(srcText,
            object : DetectLanguageListener {
                // No translation is started here; only the optional callback runs.
                override fun foundUnAvailableLanguage() {
                    detectLanguageFailed?.invoke()
                }

                override fun onLanguageDetected(detectedLanguage: Language) {
                    selectedSourceLanguage.element = detectedLanguage
                    onLanguageDetected?.invoke(detectedLanguage)

                    // Listener methods are plain functions, so the suspend translation needs a
                    // launched coroutine.
                    viewModelScope.launch {
                        translateTextWithoutSaving(
                            selectedSourceLanguage.element,
                            selectedTargetLanguages,
                        )
                    }
                }

                override fun onLanguageDetectionFailed() {
                    viewModelScope.launch {
                        translateTextWithoutSaving(
                            selectedSourceLanguage.element,
                            selectedTargetLanguages,
                        )
                    }
                }
            })
    } else {
        translateTextWithoutSaving(selectedSourceLanguage.element, selectedTargetLanguages)
    }

}
