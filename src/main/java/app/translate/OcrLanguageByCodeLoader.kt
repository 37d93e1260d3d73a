/*
 * Suspends while the OCR-language DAO fetches an OCR language by its code.
 */
package app.translate

suspend fun LanguageViewModel.OcrLanguageByCodeLoader(languageCode: String) =
    repository.ocrLanguageDao.getOcrLanguageByCode(languageCode)
