/*
 * Seeds the view model's language selection from the DAO and, given saved translation data,
 * restores its language pair and signals that both languages changed.
 */
package app.translate

import com.zoho.translate.database.models.TranslatedData
import kotlinx.coroutines.flow.update

suspend fun loadTranslationCoroutine(vm: TranslationHomeViewModel, translatedData: TranslatedData?): Any {
    // The lookup runs only while both fields are null; a value in either one skips it.
    if (vm.selectedTargetLanguage == null && vm.suggestedLanguage == null) {
        vm.selectedTargetLanguage = vm.languageRepository.languageDao.getSelectedSourceLanguage()
        vm.suggestedLanguage = vm.languageRepository.languageDao.getSelectedTargetLanguage()
    }
    if (translatedData != null) {
        // A missing language on either side returns before any state changes.
        val sourceLanguage = translatedData.sourceLanguage ?: return Unit
        val targetLanguage = translatedData.targetLanguage ?: return Unit
        vm.isSourceLanguageSet = true
        vm._sourceLanguage.value = sourceLanguage
        vm._targetLanguage.value = targetLanguage
        vm.translateState.update { BothLanguagesChanged(sourceLanguage, targetLanguage) }
    }
    return Unit
}
