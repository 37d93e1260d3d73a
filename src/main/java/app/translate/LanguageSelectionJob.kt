package app.translate

// LanguageSelectionJob: handles a target-language selection and applies it only if it changed.
suspend fun TranslationHomeViewModel.LanguageSelectionJob(targetLanguage: String) {
    // An unchanged code skips the lookup and emits no change event.
    if (_targetLanguage.value.languageCode == targetLanguage) {
        return
    }
    val language = repository.getLanguage(targetLanguage)
    // The event is published before the target-language state is updated.
    _translateState.value = TargetLanguageChanged(language)
    _targetLanguage.value = language
}
