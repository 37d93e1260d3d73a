/*
 * Refreshing languages consists solely of a call to ensureOcrLanguages on the repository.
 */
package app.translation2

suspend fun LanguageRepository.languageRefreshTask() {
    ensureOcrLanguages()
}
