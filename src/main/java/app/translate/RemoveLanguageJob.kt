package app.translate

import com.zoho.translate.database.models.OcrLanguage

internal class RemoveLanguageJob(private val owner: LanguageViewModel,

    private val language: OcrLanguage,) {
    suspend fun run() {
            // The OCR language list is refreshed only after the removal has completed.
            owner.repository.selectOcrLanguage(language)
            owner.repository.refreshOcrLanguages()
    }
}
