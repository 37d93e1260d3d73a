package com.zoho.translate.viewmodels

import androidx.compose.ui.text.input.TextFieldValue

import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData

import kotlinx.coroutines.flow.update

/**
 * Applies the swapped [TranslatedData] produced after a language swap and
 * updates source/target text and UI state accordingly. Only runs when the current
 * source/target languages still match the swapped pair.
 */
internal suspend fun TranslationViewModel.applySwappedLanguage(
    currentSelectedSource: Language, td: TranslatedData, currentSelectedTarget: Language
) {
    // Compares only language codes, so a swap result that arrives after the user has picked
    // another pair is dropped instead of overwriting it.
    if (currentSelectedSource.languageCode != td.sourceLanguage.languageCode || currentSelectedTarget.languageCode != td.targetLanguage.languageCode
    ) return
    // The roles are reversed here: the old target becomes the source and the old translation
    // becomes the source text.
    val swappedTranslatedData = getTranslatedData(
        td.targetLanguage,
        td.sourceLanguage,
        td.translationDetails.translatedText.toString(),
        td.translationDetails.sourceText.toString()
    )
    setTranslatedData(swappedTranslatedData)
    // The previous translated text moves into the source field, mirroring the swapped data just
    // stored.
    _uiState.update {
        it.copy(
            sourceText = td.translationDetails.translatedText.toString(),
            isTranslated = true,
            translationResult = TranslationResult.TRANSLATED,
        )
    }
    // The old source text becomes the new result, so no new translation request is needed for the
    // swap.
    setTranslatedText(td.translationDetails.sourceText.toString())
    setTranslatedTextField(TextFieldValue(td.translationDetails.sourceText.toString()))
}
