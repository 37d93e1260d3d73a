package app.translate.ui4

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls to the last item of the batch at offset 0; an empty batch is skipped, since size - 1
 * would be -1.
 */
private suspend fun queueDrainJob(batch: ArrayList<Any>, microphoneManager: LazyListState) {
    if (!batch.isEmpty()) {
        microphoneManager.scrollToItem(batch.size - 1, 0)
    }
}
