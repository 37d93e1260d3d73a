package app.textoverlay

import app.camera.ModelLoaderAction
import app.support2.AppConstants
import app.translate.ui.ImageOverlayView
import app.translate.ui.OnceExecutor
import app.translate.ui.StateResetTask
import app.translate.ui.TextRecognitionListener
import app.translate.ui7.buildComponent
import app.util.Logger2
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import java.util.Timer

class OcrTextDetector(
    val context: Context, fdo: i7.a_2
) {

    var lastFrameTimeMs = 0L
    var lastMemoryCheckMs = 0L
    var frameCount = 0
    /**
     * Long.MAX_VALUE lets the first measured value become the minimum.
     */
    var minFrameTimeMs = Long.MAX_VALUE
    var minMemoryCheckMs = Long.MAX_VALUE
    var memoryLevel = 0
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val timer = Timer()
    val cacheState = OnceExecutor(D5.i.a)
    val detector: f7.e_2
    val enabled: Boolean

    init {
        // Runs StateResetTask at once and then every 1000 ms on the Timer's own thread, not the
        // caller's.
        timer.scheduleAtFixedRate(StateResetTask(0, this), 0, 1000)
        detector = buildComponent(fdo)
        enabled = true
    }

    fun process2(bitmap: Bitmap?, graphicOverlay: ImageOverlayView) {
        // Taken before the image is built, so the listener's timing includes that conversion.
        // startDetectMS is taken after the task is submitted.
        val startCaptureMS = SystemClock.elapsedRealtime()
        graphicOverlay.context
        val inputImage = a7.a_2.a(bitmap)
        val logLevel = AppConstants.logLevel
        Logger2.log("TL_IMAGE_PREVIEW", "R-> ${inputImage.e}")
        val task = detector.e(inputImage)
        val startDetectMS = SystemClock.elapsedRealtime()
        task.d(
            cacheState,
            TextRecognitionListener(startCaptureMS,
                startDetectMS,
                this,
                graphicOverlay
            )
        )
        // Both listeners share cacheState, so they run on the same executor.
        task.c(cacheState, ModelLoaderAction(graphicOverlay, 8, this))
    }

}
