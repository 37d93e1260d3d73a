package app.translate

import com.zoho.translate.database.models.Language

/** Selects the language, then refreshes the account data. */
internal class SetLanguageJob(private val owner: LanguageViewModel,

    private val language: Language,

    private val isDefault: Boolean,) {
    suspend fun run() {
            // The OCR language list is refreshed only after the selection has been saved.
            owner.repository.selectLanguage(language, isDefault)
            owner.accountRepository.refreshOcrLanguages()
    }
}
