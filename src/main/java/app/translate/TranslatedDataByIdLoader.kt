package app.translate

import androidx.compose.ui.text.input.TextFieldValue

// TranslatedDataByIdLoader: loads a translated-data item and publishes it and its source and translated text.
suspend fun ConversationViewModel.TranslatedDataByIdLoader(id: Long) {
    val data = repository.translatedDataDao.getById(id)
    _detailsState.value = data
    // Null texts become empty strings, so these states never hold null.
    _sourceTextState.value = data.translationDetails.sourceText ?: ""
    _sourceLanguageState.value = data.translationDetails.translatedText ?: ""
    _targetTextDirectorYouState.value = TextFieldValue(data.translationDetails.translatedText ?: "")
}
