package com.zoho.translate.ui.composables.v2.settings

import com.zoho.translate.viewmodels.FeedbackAttachment

/*
 * Previews the attachment using the absolute path of its file, if any.
 */
private class PreviewAttachmentAction(
    private val previewImage: (String?) -> Unit,
    private val attachment: FeedbackAttachment,
) : () -> Unit {
    override fun invoke() {
        // A missing file passes null to previewImage, which must accept it.
        previewImage(attachment.file?.absolutePath)
    }
}
