package app.translate.ui4

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls to the newest translation; an empty list leaves the scroll position as it is.
 */
private suspend fun dispatchLastIndexCoroutine(
    translations: kotlin.collections.ArrayList<SpeechMetaData>,
    scrollAnimator: LazyListState
) {
    if (translations.isNotEmpty()) {
        val targetIndex = translations.lastIndex
        scrollAnimator.animateScrollToItem(targetIndex, 0)
    }
}
