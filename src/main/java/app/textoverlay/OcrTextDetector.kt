/*
 * Runs ML Kit text recognition on bitmaps and passes the results to an overlay view. The
 * constructor builds a recognizer from the given options and starts a timer task that receives
 * this instance. process2 converts a bitmap and submits it to the recognizer. It then attaches
 * success and failure listeners that receive this detector, the overlay and, on success, two
 * timestamps, dispatched through an executor wrapping the main thread.
 */
package app.textoverlay

import app.camera.ModelLoaderAction
import app.support2.AppConstants
import app.translate.ui.ImageOverlayView
import app.translate.ui.OnceExecutor
import app.translate.ui.StateResetTask
import app.translate.ui.TextRecognitionListener
import com.google.mlkit.vision.text.TextRecognition
import app.util.Logger2
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import java.util.Timer
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class OcrTextDetector(
    @JvmField val context: Context, fdo: TextRecognizerOptionsInterface
) {

    /**
     * The minimum fields start at Long.MAX_VALUE and the maximums at 0, so the first measured
     * latency replaces both.
     */
    @JvmField
    var maxFrameLatency = 0L
    @JvmField
    var maxDetectorLatency = 0L
    @JvmField
    var runCount = 0
    @JvmField
    var minFrameLatency = Long.MAX_VALUE
    @JvmField
    var minDetectorLatency = Long.MAX_VALUE
    @JvmField
    var processedCount = 0
    @JvmField
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    @JvmField
    val timer = Timer()
    @JvmField
    val cacheState = OnceExecutor(TaskExecutors.MAIN_THREAD)
    @JvmField
    val detector: TextRecognizer
    val enabled: Boolean

    init {
        // Runs on the Timer's own thread, first with no delay and then every 1000 ms, holding a
        // reference to this detector.
        timer.scheduleAtFixedRate(StateResetTask(0, this), 0, 1000)
        detector = TextRecognition.getClient(fdo)
        enabled = true
    }

    fun process2(bitmap: Bitmap?, graphicOverlay: ImageOverlayView) {
        val startCaptureMS = SystemClock.elapsedRealtime()
        graphicOverlay.context
        // A null bitmap throws NullPointerException here, before anything is submitted. Rotation 0
        // takes the bitmap upright as given, so the log line shows 0.
        val inputImage = InputImage.fromBitmap(bitmap!!, 0)
        val logLevel = AppConstants.LEVEL_NONE
        Logger2.log("TL_IMAGE_PREVIEW", "R-> ${inputImage.rotationDegrees}")
        val task = detector.process(inputImage)
        // Taken after process() returns, so the span from startCaptureMS to startDetectMS covers
        // building the InputImage, logging and submitting, not the recognition itself.
        val startDetectMS = SystemClock.elapsedRealtime()
        // Both listeners are dispatched through cacheState, which wraps TaskExecutors.MAIN_THREAD.
        task.addOnSuccessListener(
            cacheState,
            TextRecognitionListener(startCaptureMS,
                startDetectMS,
                this,
                graphicOverlay
            )
        )
        task.addOnFailureListener(cacheState, ModelLoaderAction(graphicOverlay, 8, this))
    }

}
