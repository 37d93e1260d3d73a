/*
 * Calls the attachment DAO's threshold-based delete for attachments keyed by the given feedback's
 * rowId.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun deleteSyncedAttachments(zennonixDB: ZennonixDB, it: FeedbackEntity) {
    zennonixDB.getAttachmentDao().deleteAttachmentsWithFailureThreshold(it.rowId)
}
