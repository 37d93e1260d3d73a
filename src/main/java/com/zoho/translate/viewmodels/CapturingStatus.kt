/*
 * Capture states published by CameraViewModel: idle, started, succeeded with image metadata, or
 * failed with a message.
 */
package com.zoho.translate.viewmodels

import com.zoho.translate.helpers.ImageMetaData

sealed class CapturingStatus {
    object NONE : CapturingStatus()
    object INITIATED : CapturingStatus()
    data class CaptureSuccess(val imageMetaData: ImageMetaData) : CapturingStatus()
    data class CaptureFailure(val message: String) : CapturingStatus()
}
