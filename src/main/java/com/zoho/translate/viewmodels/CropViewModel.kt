/*
 * Manages a scanner cropper for the crop screen and publishes its loading, progress and loader
 * flags through cropUiState. initZCropper creates the cropper once and marks the view LOADED.
 * saveCrop then asks the cropper to save and reports the outcome through a callback supplied by
 * the caller, not through the state flow.
 */
package com.zoho.translate.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zoho.scanner.cropview.crop.CroppedImageInfo
import com.zoho.scanner.cropview.crop.XCropper
import com.zoho.scanner.cropview.crop.ZImageCropProgressListener
import com.zoho.translate.helpers.ImageMetaData
import dagger.hilt.android.lifecycle.HiltViewModel
import georegression.struct.point.Point2D_F32
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CropViewModel @Inject constructor() :
    ViewModel() {
    var zCropper: XCropper? = null

    private val _cropUiState: MutableStateFlow<CropViewUiState> = MutableStateFlow(CropViewUiState())
    val cropUiState = _cropUiState.asStateFlow()

    fun initZCropper(mContext: Context) {
        // Repeat calls reuse the existing cropper, even from a different Context, but still
        // publish LOADED again.
        if (zCropper == null) {
            zCropper = XCropper(mContext)
        }
        updateCropViewStatus(
                CropViewLoadingStatus.LOADED,
        )
    }

    fun updateProgress(value: Boolean) {
        _cropUiState.update { uiState ->
            uiState.copy(
                isProgressing = value
            )
        }
    }

    fun saveCrop(imageMetaData: ImageMetaData, croppingStatusCallback: (croppingStatus: CroppingStatus) -> Unit) {
        // If the cropper was never initialised, getCropper returns null and the callback is never
        // invoked.
        getCropper()?.saveCrop(true, object : ZImageCropProgressListener.ImageCroppedListener {
            override fun imageCroppedSuccess(croppedImageInfo: CroppedImageInfo?) {
                if (croppedImageInfo != null) {
                    // apply changes the passed ImageMetaData in place, so the caller's object also
                    // receives the new crop points and saved path.
                    val data = imageMetaData.apply {
                        cropPoints = arrayListOf<Point2D_F32>().apply {
                            croppedImageInfo.cropPoints.forEach {
                                add(Point2D_F32(it.x.toFloat(), it.y.toFloat()))
                            }
                        }
                        destPath = croppedImageInfo.savedPath
                    }
                    croppingStatusCallback(
                        CroppingStatus.CropSuccess(data)
                    )
                } else {
                    // A null result still counts as success and returns the metadata unchanged.
                    croppingStatusCallback(
                        CroppingStatus.CropSuccess(imageMetaData)
                    )
                }
            }

            override fun imageCroppedFailed(message: String?) {
                // A null message becomes the text "null".
                croppingStatusCallback(
                    CroppingStatus.CropFailure(message.toString())
                )
            }
        })
    }

    fun updateCropViewStatus(
        cropViewStatus: CropViewLoadingStatus,
    ) {
        _cropUiState.update { uiState ->
            uiState.copy(
                    cropViewStatus = cropViewStatus,
            )
        }
    }

    fun toggleLoader(value: Boolean, message: String? = null) {
        // Omitting message resets loaderMessage to null, even when only the loader is being
        // hidden.
        _cropUiState.update { uiState ->
            uiState.copy(
                showLoader = value,
                loaderMessage = message
            )
        }
    }

    fun getCropper(): XCropper? = zCropper
}
