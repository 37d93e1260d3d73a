/*
 * Saves a language as the target, clears the old translation, and retranslates only when the
 * source text is not blank.
 */
package app.translate

import com.zoho.translate.database.models.Language
import kotlinx.coroutines.flow.update

suspend fun setTargetLanguageCoroutine(vm: TextTranslateViewModel, language: Language): Any {
    vm.repository.selectLanguage(language, false)
    vm.uiState.update { it.copy(targetLanguage = language, translatedText = "") }
    if (!vm.state.value.sourceText.isBlank()) {
        vm.translate()
    }
    return Unit
}
