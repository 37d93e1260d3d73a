package app.translate

import app.translate.repository.TranslationRepository
import com.zoho.translate.database.models.TranslatedData

// TranslationDetailsSaver: stores the current source text in the translation details, saves them and requests a new translation.
suspend fun ConversationViewModel.TranslationDetailsSaver() {
    // Stays IN_PROGRESS even when no details exist, because nothing below runs then.
    resultState.value = TranslationStatus.IN_PROGRESS
    (sourceLanguageState.value as TranslatedData?)?.let {
        val details = it.translationDetails
        if (details != null) {
            details.sourceText = sourceTextState.value as String
            // Saved with the edited source text before a new translation is requested.
            repository.updateTimestamp(details)
            TranslationRepository.startPrefetch(dataSource)
            requestTranslation(details._id)
        }
    }
}
