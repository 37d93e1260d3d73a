/*
 * Animates the conversation list to its last message with zero offset. For example, five
 * translations scroll to index 4, and an empty list skips scrolling. The class wraps this as a
 * suspend lambda over a CoroutineScope.
 */
package app.translate.ui4

import androidx.compose.foundation.lazy.LazyListState

private suspend fun dispatchLastIndexCoroutine(
    translations: kotlin.collections.ArrayList<SpeechMetaData>,
    scrollAnimator: LazyListState
) {
    if (translations.isNotEmpty()) {
        val targetIndex = translations.lastIndex
        scrollAnimator.animateScrollToItem(targetIndex, 0)
    }
}

/** The conversation list's effect (keyed on the message count and the newest text): runs [dispatchLastIndexCoroutine]. */
class DispatchLastIndexCoroutine(
    private val translations: kotlin.collections.ArrayList<SpeechMetaData>,
    private val scrollAnimator: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, so the scroll runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        dispatchLastIndexCoroutine(translations, scrollAnimator)
    }
}
