/*
 * Sets isUserScrolling to true on a drag start and back to false on that drag's stop or cancel,
 * ignoring other interactions. The flag therefore shows whether a drag is in progress.
 */
package app.translate.ui4

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private suspend fun launchTaskCoroutine(
    scrollAnimator: LazyListState,
    isUserScrolling: MutableState<Boolean>
) {
    // Follows the list's interactions; this collection never completes on its own
    scrollAnimator.interactionSource.interactions.collect { interaction ->
        when (interaction) {
            is DragInteraction.Start -> isUserScrolling.value = true
            is DragInteraction.Stop, is DragInteraction.Cancel -> isUserScrolling.value = false
        }
    }
}
