/*
 * Runs a document camera and turns each capture into saved image files plus metadata. initZCamera
 * builds the scanner camera manager once per Activity and registers imageCallback with it. A
 * capture begins from captureImage or from the auto-frame listener, and either path sets the
 * status to INITIATED. The callback writes bitmaps into a cache directory named by a lazily
 * generated UUID and publishes success or failure through cameraUiState. It then resets that name,
 * so each capture gets a new directory.
 */
package com.zoho.translate.viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.zoho.scanner.ZCameraViewManager
import com.zoho.scanner.listeners.ZCameraCallback
import com.zoho.scanner.model.ImageBitmapModel
import com.zoho.translate.helpers.ImageMetaData
import com.zoho.translate.repositories.LanguageRepository
import com.zoho.translate.utils.StorageUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import georegression.struct.point.Point2D_F32
import georegression.struct.point.Point2D_F64
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

@HiltViewModel
class CameraViewModel @Inject constructor(
    private val storageUtils: StorageUtils,
    val languageRepository: LanguageRepository
) : ViewModel() {
    /**
     * Set by getImageDirName and reset to null by clearImageDir; while it is set, every path
     * helper points into the same directory.
     */
    var newImageDirName: String? = null
    var zCamera: ZCameraViewManager? = null
    /**
     * Held weakly so this ViewModel does not keep a destroyed Activity alive; it is only compared
     * against later initZCamera callers.
     */
    private var cameraActivity: WeakReference<Activity>? = null
    /**
     * Only captureImage changes this, setting it to false; while false, createFileWithBitmaps
     * keeps only the uncropped bitmap and returns no crop points.
     */
    var isAutoCaptured: Boolean = true
    private val _cameraUiState: MutableStateFlow<CameraUiState> = MutableStateFlow(CameraUiState())
    val cameraUiState = _cameraUiState.asStateFlow()

    val imageCallback = object : ZCameraCallback.CameraImageCallback {
        override fun onImageCaptured(imageBitmapModel: ImageBitmapModel?) {
            if (imageBitmapModel != null) {
                // Files are written before the state changes, so collectors that receive
                // CaptureSuccess can read both paths at once.
                val data = createFileWithBitmaps(imageBitmapModel)
                _cameraUiState.updateAndGet { uiState ->
                    uiState.copy(
                        capturingStatus = CapturingStatus.CaptureSuccess(data)
                    )
                }
            } else {
                _cameraUiState.updateAndGet { uiState ->
                    uiState.copy(
                        capturingStatus = CapturingStatus.CaptureFailure("IBM is null")
                    )
                }
            }
            // Resetting the name makes the next capture create a new UUID directory instead of
            // overwriting this capture's files.
            clearImageDir()
        }

        override fun onImageFailed(message: String?) {
            // A null message becomes the text "null" through toString.
            _cameraUiState.updateAndGet { uiState ->
                uiState.copy(
                    capturingStatus = CapturingStatus.CaptureFailure(message.toString())
                )
            }
            clearImageDir()
        }

        override fun onPreviewImageCaptured(imageBitmapModel: ImageBitmapModel?) {
            // Preview frames are not stored; only the directory name is reset.
            clearImageDir()
        }
    }

    fun getImagePathForName(name: String): String = storageUtils.getImagePathForName(name)

    fun updateCaptureStatus(capturingStatus: CapturingStatus) {
        _cameraUiState.update { uiState ->
            uiState.copy(
                capturingStatus = capturingStatus
            )
        }
    }

    fun captureImage() {
        // Marks the capture as manual, so createFileWithBitmaps ignores any crop the scanner
        // reports.
        isAutoCaptured = false
        _cameraUiState.updateAndGet { uiState ->
            uiState.copy(
                capturingStatus = CapturingStatus.INITIATED
            )
        }
        // If initZCamera has not run, zCamera is null, nothing is captured and the status stays
        // INITIATED.
        getCamera()?.captureImage()
    }

    fun getOriginalImagePath(): String {
        return storageUtils.getNewCacheImagePath(getImageDirName(), "original")
    }

    private fun getPreviewImagePath(): String {
        return storageUtils.getNewCacheImagePath(getImageDirName(), "preview")
    }

    fun getImagePath(): String {
        return storageUtils.getNewImagePath()
    }

    fun getImageDirName(): String {
        if (newImageDirName == null) {
            newImageDirName = UUID.randomUUID().toString()
        }
        // The field is non-null at this point, so toString returns the stored UUID text unchanged.
        return newImageDirName.toString()
    }

    fun createDirectory() {
        storageUtils.createNewCacheImageDir(getImageDirName())
    }

    fun clearImageDir() {
        newImageDirName = null
    }

    fun createFileWithBitmaps(imageBitmapModel: ImageBitmapModel): ImageMetaData {
        // Creates the cache directory before any bitmap is written into it.
        createDirectory()
        val list: ArrayList<Point2D_F32> = ArrayList()
        storageUtils.writeBitmapToPath(imageBitmapModel.unCroppedBitmap, getOriginalImagePath())
        // Cropped output is kept only for auto-captured frames that the scanner marks as cropped;
        // in every other case the original file also serves as the destination.
        if (isAutoCaptured && imageBitmapModel.isCropped) {
            storageUtils.writeBitmapToPath(imageBitmapModel.croppedBitmap, getPreviewImagePath())
            // Only Point2D_F64 elements are converted and other types are dropped. For example,
            // (10.5, 20.25) becomes (10.5f, 20.25f), and if no points remain, cropPoints is null.
            val pointList = imageBitmapModel.pointList as List<*>
            pointList.filterIsInstance<Point2D_F64>().forEach {
                list.add(Point2D_F32(it.x.toFloat(), it.y.toFloat()))
            }
            imageBitmapModel.croppedBitmap?.recycle()
        }
        // Both bitmaps are recycled after writing, so the caller must not draw them again.
        imageBitmapModel.unCroppedBitmap?.recycle()
        return ImageMetaData(
            sourcePath = getOriginalImagePath(),
            destPath = if (isAutoCaptured && imageBitmapModel.isCropped) {
                getPreviewImagePath()
            } else {
                getOriginalImagePath()
            },
            cropPoints = if (list.isEmpty()) null else list,
            scaleRatio = imageBitmapModel.scaleRatio
        )
    }

    fun initZCamera(mActivity: Activity) {
        // Only the first call from a given Activity builds the camera; later calls from that same
        // Activity return early and leave the LOADED state untouched.
        if (zCamera != null && cameraActivity?.get() === mActivity) {
            return
        }
        cameraActivity = WeakReference(mActivity)
        zCamera = ZCameraViewManager(mActivity).apply {
            setCameraMode(2)
            setImageCaptureCallback(imageCallback)
            // Starts edge detection and auto-capture here; the listener below stops detection once
            // a frame triggers a capture.
            startEdgeDetection()
            setAutoCapture(true)
            setEdgeFrameQueue(3)
            // An auto-capture frame was found: stop edge detection and mark the capture as started
            setAutoFrameListener {
                stopEdgeDetection()
                updateCaptureStatus(CapturingStatus.INITIATED)
            }
        }
        // LOADED is published only after the manager is fully configured.
        _cameraUiState.update { uiState ->
            uiState.copy(
                cameraStatus = CameraStatus.LOADED
            )
        }
    }

    fun getCamera(): ZCameraViewManager? = zCamera
    /**
     * Copies the gallery file to both the original and the preview path, so they hold identical
     * content with no crop points; the directory name is not reset here.
     */
    fun getImageDataForFileFromGallery(imagePath: String): ImageMetaData {
        createDirectory()
        storageUtils.writeFileToPath(imagePath, getOriginalImagePath())
        storageUtils.writeFileToPath(imagePath, getPreviewImagePath())
        return ImageMetaData(
            sourcePath = getOriginalImagePath(),
            destPath = getPreviewImagePath(),
            cropPoints = null
        )
    }

}
