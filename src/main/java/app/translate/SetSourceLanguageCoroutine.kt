package app.translate

import com.zoho.translate.database.models.Language
import kotlinx.coroutines.flow.update

suspend fun setSourceLanguageCoroutine(
    vm: ImageTranslateViewModel,
    language: Language,
): Any {
    // Saved as the target language (isSource = false). Blank extracted text skips translating.
    vm.repository.selectLanguage(language, isSource = false)
    vm.uiState.update { it.copy(targetLanguage = language, translatedText = "") }
    if (!vm.state.value.extractedText.isBlank()) {
        vm.translate()
    }
    return Unit
}
