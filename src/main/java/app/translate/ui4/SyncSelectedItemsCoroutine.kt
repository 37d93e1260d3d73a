/*
 * Stores the new set of selected message ids and, when ids were added, scrolls the conversation
 * list to the position of one added id. The class wraps this as a suspend lambda with its
 * arguments fixed at construction.
 */
package app.translate.ui4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private suspend fun syncSelectedItemsCoroutine(
    updatedSelections: Set<String>,
    translations: ArrayList<SpeechMetaData>,
    scrollAnimator: LazyListState,
    selectedIdsState: MutableState<Set<String>>
) {
    val previousSnapshot = selectedIdsState.value
    // Only additions count. For example, previous {a} and updated {a, b} give {b}, while a
    // deselection alone gives an empty set and no scroll.
    val deltaIds = (updatedSelections - previousSnapshot)
    // This is taken before the overwrite, so it reflects the prior selection.
    val wasEmpty = selectedIdsState.value.isEmpty()

    selectedIdsState.value = updatedSelections

    if (deltaIds.isNotEmpty()) {
        // Scroll only when a selection already existed, or when the list holds a single item
        if (translations.isNotEmpty() && (!wasEmpty || translations.size == 1)) {
            // Ids not found among the translations are dropped.
            val newlySelectedIndices = deltaIds.mapNotNull { id ->
                val idx = translations.indexOfFirst { it.uniqueKey == id }
                if (idx >= 0) idx else null
            }

            // The last position in the added ids' iteration order wins.
            val indexToScroll = newlySelectedIndices.lastOrNull()
            if (indexToScroll != null) {
                scrollAnimator.animateScrollToItem(indexToScroll, 0)
            }
        }
    }
}

/** The conversation list's selection effect (keyed on the translated messages' ids): runs [syncSelectedItemsCoroutine]. */
class SyncSelectedItemsCoroutine(
    private val updatedSelections: Set<String>,
    private val translations: ArrayList<SpeechMetaData>,
    private val scrollAnimator: LazyListState,
    private val selectedIdsState: MutableState<Set<String>>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        syncSelectedItemsCoroutine(updatedSelections, translations, scrollAnimator, selectedIdsState)
    }
}
