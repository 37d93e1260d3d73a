/*
 * Tracks camera and capture status, starting at INITIATED and NONE.
 */
package com.zoho.translate.viewmodels

data class CameraUiState(
    var cameraStatus: CameraStatus = CameraStatus.INITIATED,
    var capturingStatus: CapturingStatus = CapturingStatus.NONE
)
