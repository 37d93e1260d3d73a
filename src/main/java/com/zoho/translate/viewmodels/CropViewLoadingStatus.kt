package com.zoho.translate.viewmodels

/**
 * Loading of the crop view's cropper.
 */
enum class CropViewLoadingStatus {
    NONE,
    INITIATED,
    LOADED
}
