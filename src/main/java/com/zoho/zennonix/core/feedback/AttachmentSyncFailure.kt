/*
 * Sync status carrying the URI of the attachment that failed.
 */
package com.zoho.zennonix.core.feedback

class AttachmentSyncFailure(val fileUri: String) : FeedbackSyncStatus()
