/*
 * Writes the attachment's current field values back through the attachment DAO update, suspending
 * until done.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB

/**
 * Update an attachment.
 */
internal suspend fun updateAttachmentViaService(
    db: ZennonixDB,
    attachment: AttachmentEntity
) {
    db.attachmentDao.update(attachment)
}
