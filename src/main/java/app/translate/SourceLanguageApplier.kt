package app.translate

import com.zoho.translate.database.models.Language
import app.translate.repository.TranslationRepository

// SourceLanguageApplier: stores a new source language in the translation details, saves them and requests a new translation.
suspend fun ConversationViewModel.SourceLanguageApplier(sourceLanguage: Language) {
    // Stays IN_PROGRESS even when no details exist, because nothing below runs then.
    _resultState.value = TranslationStatus.IN_PROGRESS
    _detailsState.value?.let {
        val details = it.translationDetails
        if (details != null) {
            details.sourceLanguageCode = sourceLanguage.languageCode
            // Saved with the new language code before a new translation is requested.
            repository.updateTimestamp(details)
            TranslationRepository.startPrefetch(dataSource)
            requestTranslation(details.id)
        }
    }
}
