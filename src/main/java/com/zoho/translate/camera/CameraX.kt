package com.zoho.translate.camera

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.camera.view.PreviewView.ScaleType
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.zoho.translate.ui.theme.cameraViewBg

import java.io.File
import java.util.concurrent.Future

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Class for open the default camera and capture the photo and save the photo file
 * flash enabled/disabled photo capture mode mention #flash (false) boolean value
 */
class CameraX(
    //activity as context
    var context: Context,
    //lifecycle owner in activity
    var owner: LifecycleOwner,
) {
    private var imageCapture: ImageCapture? = null

    private var flash = false
    private var camera: Camera? = null

    /**
     * doing photo capture based on flash mode
     * @param imageFile is contained the storage path uri for saved the photo file
     * @param onImageCapturedSuccess return photo file path and message
     * @param onImageCapturedFailure return image capture failed and return meassage
     */
    fun capturePhoto(
        imageFile: File,
        onImageCapturedSuccess: (Uri, String) -> Unit,
        onImageCapturedFailure: (ImageCaptureException) -> Unit
    ): Job {
        return owner.lifecycleScope.launch {
            // Stays null until startCameraPreviewView has run, so a capture before that launches a
            // job that does nothing and calls neither callback.
            imageCapture?.let { imageCapture ->
                val outputOptions = ImageCapture.OutputFileOptions.Builder(imageFile).build()

                // The object extends both callback types, but this overload of takePicture reports
                // only through the saved-file callback, so onImageSaved and onError fire here.
                imageCapture.takePicture(
                    outputOptions,
                    ContextCompat.getMainExecutor(context),
                    object : ImageCapture.OnImageCapturedCallback(),
                        ImageCapture.OnImageSavedCallback {


                        override fun onError(exception: ImageCaptureException) {
                            super.onError(exception)
                            onImageCapturedFailure(exception)
                        }

                        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                            // When no saved Uri is reported, the success callback is never called
                            // and the caller hears nothing.
                            outputFileResults.savedUri?.let { uri ->
                                onImageCapturedSuccess(uri, imageFile.absolutePath)
                            }
                        }
                    })
            }
        }

    }

    /**
     * checked the flash enables/disables based on given flash condition
     */
    fun checkFlash() {
        // Only turns the torch off, and only when the flash flag is set; the flag itself keeps its
        // value, so a later toggle can restore it.
        if (flash) {
            camera?.cameraControl?.enableTorch(false)
        }
    }

    /**
     * To set up cameraProvider provider for continuous frames, to deliver it to a cameraSelector
     * @param scaleType Scale type specifies how the preview content should be scaled relative to the
     * container view.
     * @param cameraSelector which represents the type of lens
     */
    fun startCameraPreviewView(
        scaleType: ScaleType = ScaleType.FILL_CENTER,
        cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    ): PreviewView {

        val cameraProvider: Future<ProcessCameraProvider> = ProcessCameraProvider.getInstance(context)

        val previewView = PreviewView(context).apply {
            this.scaleType = scaleType
            this.background = ColorDrawable(cameraViewBg.toArgb())
            this.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // COMPATIBLE makes the preview draw through a TextureView, so it can be transformed
            // and laid out like an ordinary view.
            this.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        }

        // Define Preview
        val preview = Preview.Builder()
            .build()
            .also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }

        // Define ImageCapture
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()

        // unbindAll runs first because binding again while old use cases are bound can fail; get()
        // blocks until the provider is ready.
        try {
            // Unbind previous use cases and Bind new ones
            cameraProvider.get().unbindAll()
            // Binding to the owner ties the camera to its lifecycle, so it opens and closes with
            // the owner's start and stop.
            camera = cameraProvider.get().bindToLifecycle(
                owner,
                cameraSelector,
                preview,
                imageCapture,
            )
        } catch (e: Exception) {
            // A binding failure is only printed, so the preview stays blank and camera stays as it
            // was.
            e.printStackTrace()
        }
        return previewView
    }


    /**
     * to close the CameraProvider. Once unbind the use cases, it will completely release camera service.
     * This is an important step as it will allow other applications or even CameraX to acquire the camera service.
     */
    fun stopCamera() {
        val cameraProvider: Future<ProcessCameraProvider> = ProcessCameraProvider.getInstance(context)
        // Releases every use case bound through this provider, so other screens or apps can open
        // the camera.
        cameraProvider.get().unbindAll()
    }

    /**
     * To provide the path for flash mode ON or OFF
     * @param flashMode either it is false or true
     */
    fun toggleFlash(flashMode: Boolean) {
        flash = flashMode
        // Does nothing to the torch before a camera is bound, but the flag is still kept for
        // checkFlash.
        camera?.cameraControl?.enableTorch(flash)
    }
}
