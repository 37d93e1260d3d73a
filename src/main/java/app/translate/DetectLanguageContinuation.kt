/*
 * Asks the view model's translate object to detect the language of the query text and returns the
 * result unchanged.
 */
package app.translate

import kotlinx.coroutines.CoroutineScope

class DetectLanguageContinuation(
    private val viewModel: TranslationViewModel2,
    private val queryText: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val owner = viewModel
        return owner.translate.detectLanguage(queryText)
    }
}
