package app.translate

import com.zoho.translate.database.models.Language
import kotlinx.coroutines.flow.update

suspend fun setSourceLanguageCoroutine(
    vm: ImageTranslateViewModel,
    language: Language,
): Any {
    // Saved as the source language (isSource = true). Blank extracted text skips translating.
    vm.repository.selectLanguage(language, isSource = true)
    vm.uiState.update { it.copy(sourceLanguage = language, translatedText = "") }
    if (!vm.state.value.extractedText.isBlank()) {
        vm.translate()
    }
    return Unit
}
