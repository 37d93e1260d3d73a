/*
 * Removes one attachment row through the attachment DAO, suspending until done.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB

/**
 * Delete an attachment.
 */
internal suspend fun deleteAttachment(
    db: ZennonixDB,
    attachment: AttachmentEntity
) {
    db.attachmentDao.delete(attachment)
}
