package app.translate

import com.zoho.translate.database.models.TranslatedData
import kotlinx.coroutines.flow.update

suspend fun loadTranslationCoroutine(vm: TranslationHomeViewModel, translatedData: TranslatedData?): Any {
    // Defaults load only when neither language is set. If one side is set, the other stays as it
    // is.
    if (vm.selectedSourceLanguage == null && vm.selectedTargetLanguage == null) {
        vm.selectedSourceLanguage = vm.repository.languageDao.getSourceLanguage()
        vm.selectedTargetLanguage = vm.repository.languageDao.getTargetLanguage()
    }
    if (translatedData != null) {
        // If either language is missing, the function returns before changing any flow or state.
        val sourceLanguage = translatedData.sourceLanguage ?: return Unit
        val targetLanguage = translatedData.targetLanguage ?: return Unit
        vm.isSourceLanguageSet = true
        vm.sourceLanguageFlow.value = sourceLanguage
        vm.targetLanguageFlow.value = targetLanguage
        vm.translateState.update { TranslationUiState2.BothLanguagesChanged(sourceLanguage, targetLanguage) }
    }
    return Unit
}
