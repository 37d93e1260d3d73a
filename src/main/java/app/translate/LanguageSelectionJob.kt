package app.translate

import com.zoho.translate.database.models.Language

// LanguageSelectionJob: handles a target-language selection and applies it only if it changed.
suspend fun TranslationHomeViewModel.LanguageSelectionJob(targetLanguage: String) {
    // An unchanged code skips the lookup and emits no change event.
    if ((_targetLanguage.value as Language).languageCode == targetLanguage) {
        return
    }
    val language = languageRepository.getLanguageByName(targetLanguage)
    // The event is published before the target-language state is updated.
    _translateState.value = TargetLanguageChanged(language)
    _targetLanguage.value = language
}
