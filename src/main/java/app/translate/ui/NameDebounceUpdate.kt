/*
 * Stores a non-blank query as the view model's source text, then translates it after a 300 ms
 * pause.
 */
package app.translate.ui

import app.translate.TextTranslateViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend inline fun nameDebounceUpdate(query: String?, translator: TextTranslateViewModel) {
    // Null, empty or whitespace-only queries leave the state untouched and start no translation.
    if (query.isNullOrBlank()) return

    translator.uiState.update { it.copy(sourceText = query) }
    delay(300)
    translator.translate()
}
