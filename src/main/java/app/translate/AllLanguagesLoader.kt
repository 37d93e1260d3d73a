/*
 * Calls refreshLanguages on every language-flow emission, cancelling any refresh still running.
 */
package app.translate

import kotlinx.coroutines.flow.collectLatest

suspend fun TranslationHomeViewModel.AllLanguagesLoader() =
    repository.observeLanguages().collectLatest { refreshLanguages() }
