/*
 * Loads the stored source language or, if none is stored, autoDetectLanguage, clears the pending
 * choice, publishes it, then passes it to the callback.
 */
package app.translate

import com.zoho.translate.database.models.Language

suspend fun loadLanguageCoroutine(
    vm: TranslationHomeViewModel,
    callback: (Language) -> Unit,
): Any {
    val language =
        vm.repository.languageDao.getSourceLanguage()
            ?: autoDetectLanguage
    vm.pendingSourceLanguage = null
    vm.sourceLanguageFlow.value = language
    callback(language)
    return Unit
}
