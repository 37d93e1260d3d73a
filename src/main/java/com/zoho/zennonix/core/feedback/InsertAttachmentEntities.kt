/*
 * Inserts a list of attachment entities through the attachment DAO, and logs only when the list is
 * non-empty.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB

suspend fun ZennonixDB.insertAttachmentEntities(attachmentEntities: List<AttachmentEntity>) {
    if (attachmentEntities.isNotEmpty()) {
        DebugLogger.debug("Attachment entities have been inserted in the database.")
    }
    // An empty list still reaches insertAll; only the log line is skipped.
    getAttachmentDao().insertAll(attachmentEntities)
}
