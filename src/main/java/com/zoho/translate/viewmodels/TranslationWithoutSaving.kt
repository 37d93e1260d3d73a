package com.zoho.translate.viewmodels

import androidx.compose.ui.text.input.TextFieldValue

import com.zoho.translate.database.models.Language

import kotlinx.coroutines.flow.update

/**
 * Builds a [com.zoho.translate.database.models.TranslatedData] from the given translation details,
 * sets the translated text and translated text field, updates the UI state (translated result), and
 * reads the translated text aloud in the target language if auto-speak of the target text is enabled.
 */
internal suspend fun TranslationViewModel.applyTranslationWithoutSaving(
    source: Language,
    target: Language,
    sourceText: String,
    translatedText: String
) {
    val translatedData = getTranslatedData(source, target, sourceText, translatedText)
    setTranslatedData(translatedData)
    setTranslatedText(translatedText)
    setTranslatedTextField(TextFieldValue(translatedText))
    // The source text is trimmed here, but the untrimmed text went into the stored data above. A
    // new result always starts out not favourite.
    _uiState.update { it.copy(sourceText = sourceText.trim(), isFavorite = false, isTranslated = true, translationResult = TranslationResult.TRANSLATED) }
    if (autoSpeakTargetText.value) {
        // A target without a language code is not spoken.
        target.languageCode?.let {
            speakText(translatedText, it, false, ReadingListenerForTranslation(this))
        }
    }
}
