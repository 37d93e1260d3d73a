/*
 * Saves a language as the source, clears the old translation and detected language, and
 * retranslates only when the source text is not blank.
 */
package app.translate

import com.zoho.translate.database.models.Language
import kotlinx.coroutines.flow.update

suspend fun setSourceLanguageCoroutine(vm: TextTranslateViewModel, language: Language): Any {
    vm.repository.selectLanguage(language, true)
    vm.uiState.update { it.copy(sourceLanguage = language, translatedText = "", detectedLanguage = null) }
    if (!vm.state.value.sourceText.isBlank()) {
        vm.translate()
    }
    return Unit
}
