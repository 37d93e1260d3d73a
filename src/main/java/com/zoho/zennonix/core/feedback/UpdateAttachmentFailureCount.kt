/*
 * Logs the attachment's failure counter, then saves the attachment through the DAO update.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB

/**
 * Increase Failure counter in Attachment
 */
internal suspend fun updateAttachmentFailureCount(
    db: ZennonixDB,
    attachment: AttachmentEntity
) {
    // No increment happens here; the value logged and stored is whatever syncFailedCounter already
    // holds on the passed entity.
    DebugLogger.debug("Threshold counter increase in Attachment. Count: ${attachment.syncFailedCounter}")
    db.attachmentDao.update(attachment)
}
