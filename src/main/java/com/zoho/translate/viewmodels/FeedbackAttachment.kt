/*
 * One feedback attachment; file and fileSize may be null and need checks.
 */
package com.zoho.translate.viewmodels

import java.io.File

data class FeedbackAttachment(
    var isHint: Boolean,
    var fileName: String,
    var imagePath: String,
    var file: File?,
    var fileSize: Long?
    )
