package com.zoho.translate.viewmodels

/**
 * Loading of the camera: INITIATED until the camera manager is built.
 */
enum class CameraStatus {
    INITIATED,
    LOADED
}
