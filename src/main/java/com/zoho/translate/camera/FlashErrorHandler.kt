/*
 * Capture-failure callback that ignores the exception and re-checks the camera's flash.
 */
package com.zoho.translate.camera

import androidx.camera.core.ImageCaptureException

class FlashErrorHandler(
    private val cameraX: CameraX
) : (ImageCaptureException) -> Unit {
    override fun invoke(it: ImageCaptureException) {
        cameraX.checkFlash()
    }
}
