/*
 * Deletes the given attachment through the attachment DAO; it suspends, so callers need a
 * coroutine.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB

/**
 * Delete an attachment.
 */
internal suspend fun deleteAttachmentViaService(
    db: ZennonixDB,
    attachment: AttachmentEntity
) {
    db.attachmentDao.delete(attachment)
}
