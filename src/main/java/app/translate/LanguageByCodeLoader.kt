/*
 * Suspends while the language DAO looks up a language by its code.
 */
package app.translate

suspend fun LanguageViewModel.LanguageByCodeLoader(languageCode: String) =
    repository.languageDao.getLanguageByCode(languageCode)
