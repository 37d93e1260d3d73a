/*
 * Looks up the query text through the view model's translate API and returns the result unchanged.
 */
package app.translate

import kotlinx.coroutines.CoroutineScope

class LookupContinuation(
    private val viewModel: TranslationViewModel2,
    private val queryText: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val owner = viewModel
        return owner.translate.api.lookup(queryText)
    }
}
