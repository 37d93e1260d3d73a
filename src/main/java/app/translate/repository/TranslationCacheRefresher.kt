/*
 * Sends the resolved language pair's names to the cache's quick-action update.
 */
package app.translate.repository

internal class TranslationCacheRefresher(
    private val repository: TranslationRepository,
) {
    suspend fun refresh() {
        repository.cache.updateQuickActionWidget(repository.resolveLanguagePair())
    }
}
