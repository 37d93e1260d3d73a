/*
 * Switches the detected source language to the given code and tells the speech state, doing
 * nothing when that code is already detected.
 */
package app.translate

suspend fun selectLanguageCoroutine(vm: TranslationHomeViewModel, languageCode: String) {
    if (vm.detectedLanguageFlow.value.languageCode == languageCode) {
        return
    }
    val newSelectedLanguage =
        vm.repository.getLanguageByName(languageCode)
    vm.speechState.value =
        TranslationUiState2.SourceLanguageChanged(newSelectedLanguage)
    vm.detectedLanguageFlow.value = newSelectedLanguage
}
