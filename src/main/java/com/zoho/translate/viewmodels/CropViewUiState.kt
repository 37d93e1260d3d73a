/*
 * Loader, progress and status flags for one view; the defaults describe a just-started view with
 * no image sent to ZCropper.
 */
package com.zoho.translate.viewmodels

data class CropViewUiState(
    var showLoader: Boolean = false,
    var loaderMessage: String? = null,
    var cropViewStatus : CropViewLoadingStatus = CropViewLoadingStatus.INITIATED,
    var isImageSentToZCropper : Boolean = false ,
    var isProgressing: Boolean = false,

)
