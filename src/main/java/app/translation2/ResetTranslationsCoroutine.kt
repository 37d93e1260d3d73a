/*
 * Runs updateNonFatalStats for one translation id and text inside a single translationDetailsDao
 * transaction.
 */
package app.translation2

class ResetTranslationsCoroutine(private val repository: TranslationRepository, private val translationId: Long, private val text: String) {
    suspend fun invoke() {
        repository.translationDetailsDao.withTransaction { updateNonFatalStats(translationId, text) }
    }
}
