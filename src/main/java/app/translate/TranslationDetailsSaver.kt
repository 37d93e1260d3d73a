package app.translate

import app.translate.repository.TranslationRepository

// TranslationDetailsSaver: stores the current source text in the translation details, saves them and requests a new translation.
suspend fun ConversationViewModel.TranslationDetailsSaver() {
    // Stays IN_PROGRESS even when no details exist, because nothing below runs then.
    _resultState.value = TranslationStatus.IN_PROGRESS
    _detailsState.value?.let {
        val details = it.translationDetails
        if (details != null) {
            details.sourceText = _sourceTextState.value
            // Saved with the edited source text before a new translation is requested.
            repository.updateTimestamp(details)
            TranslationRepository.startPrefetch(dataSource)
            requestTranslation(details.id)
        }
    }
}
