/*
 * Adds one lazy list item per attachment and gives each a last-position flag plus callbacks to
 * remove or preview it.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zoho.translate.viewmodels.FeedbackAttachment

/*
 * Lists the feedback attachments; each item can be removed or previewed.
 */
private class FeedbackAttachmentsList(
    private val feedbackAttachments: SnapshotStateList<FeedbackAttachment>,
    private val previewImage: (String?) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(feedbackAttachments.size) {
            val attachment = feedbackAttachments[it]
            // The flag is true only for the final index, for example index 2 of three attachments.
            FeedbackAttachmentItem(
                attachment,
                it == feedbackAttachments.lastIndex,
                {
                    // Removing from the snapshot list shrinks its size, which recomposes the lazy
                    // list with one item fewer.
                    feedbackAttachments.remove(attachment)
                },
                previewImage
            )
        }
    }
}
