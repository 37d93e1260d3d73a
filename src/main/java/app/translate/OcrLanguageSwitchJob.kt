package app.translate

import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage

// OcrLanguageSwitchJob: persists a new OCR-language selection and refreshes language data.
suspend fun LanguageViewModel.OcrLanguageSwitchJob(
    ocrLanguage: OcrLanguage,
    targetLanguage: Language
) {
    repository.saveOcrLanguage(ocrLanguage)
    repository.saveLanguage(targetLanguage, isUser = true)
    // Refresh runs only after both selections have been saved.
    dataSource.refresh()
}
