package com.zoho.translate.viewmodels

import androidx.compose.ui.text.input.TextFieldValue

import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData

import java.util.Date

import kotlinx.coroutines.flow.update

/**
 * Updates an existing [TranslatedData] with the new source/translated text and local version,
 * then sets the translated text, the translated text field and the UI state (translated result).
 * If auto-speak of the target text is enabled, it speaks the translated text in the target
 * language.
 */
internal fun TranslationViewModel.applyExistingTranslation(
    translatedData: TranslatedData,
    translatedText: String,
    target: Language,
    sourceText: String
) {
    // Changes the passed object in place, so anyone else holding it sees the new texts.
    translatedData.translationDetails.sourceText = sourceText
    translatedData.translationDetails.translatedText = translatedText
    // The local version is the current time in epoch milliseconds.
    translatedData.translationDetails.localVersion = Date().time
    setTranslatedText(translatedText)
    setTranslatedTextField(TextFieldValue(translatedText))
    // Unlike a fresh translation, this keeps the favourite flag and does not trim the source text.
    _uiState.update { it.copy(sourceText = sourceText, isTranslated = true, translationResult = TranslationResult.TRANSLATED) }
    if (autoSpeakTargetText.value) {
        // A target without a language code is not spoken, and nothing reports this.
        target.languageCode?.let {
            speakText(translatedText, it, false, ReadingListenerForExistingTranslation(this))
        }
    }
}
