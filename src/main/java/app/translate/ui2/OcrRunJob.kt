/*
 * Waits 500 ms, reads an image file into a bitmap on the IO dispatcher, sizes the overlay view
 * from it, and picks one recognition route by OCR language. ML Kit languages run a fresh
 * OcrTextDetector straight into the overlay view. Zlabs languages launch ZlabsOcrCoroutine in the
 * session's viewModelScope. All others, a null language included, mark the session IN_PROGRESS and
 * pass the bitmap to processImage. A null bitmap ends the call. OcrRunJob runs ocrRunJob with its
 * stored arguments.
 */
package app.translate.ui2

import android.content.Context
import android.graphics.Bitmap
import app.textoverlay.DetectedTextOverlay
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import app.support2.AppConstants
import app.textoverlay.OcrTextDetector
import app.translate.DetectionState
import app.translate.ScaleFactor
import app.translate.TranslateScreenViewModel
import app.translate.TranslationViewModel2
import app.translate.processImage
import app.translate.settingsRepository
import app.translate.ZlabsOcrCoroutine
import app.translate.ui.AppServices
import app.translate.ui.ImageOverlayView
import app.util.Logger2
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import java.io.File
import java.io.IOException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.Dispatchers

/**
 * progressSink and resultSink are read only on the Zlabs route, where their current values become
 * the ScaleFactor.
 */
suspend fun ocrRunJob(
    renderer: ImageOverlayView,
    language: OcrLanguage?,
    engine: TranslateScreenViewModel,
    session: TranslationViewModel2,
    imageFile: File,
    targetLanguage: Language?,
    context: Context,
    progressSink: MutableFloatState,
    resultSink: MutableFloatState,
) {
    delay(500L)
    val dispatcher = Dispatchers.IO
    val loader = ReadFileCoroutine(context, imageFile, null)
    val result = withContext(dispatcher, loader as suspend CoroutineScope.() -> Any?)
    // When the loaded result is null, every branch below is skipped and the call just returns.
    val bitmap = result as Bitmap?
    if (bitmap != null) {
        val width = bitmap.width
        val height = bitmap.height
        // Sizing happens before the branch, so every route sees the overlay already set to the
        // bitmap's dimensions.
        renderer.setImageSize(width, height)
        if (language != null && language.isMlKitLanguage()) {
            // Assigned only in a catch; the inner try either returns or throws, so whenever the
            // log below is reached this has been set.
            lateinit var e: IOException
            try {
                val services: AppServices = TranslateApplication.contextHolder
                val appContext = AppServices.context
                try {
                    // If construction throws, imageProcessor keeps whatever value it already held,
                    // possibly a detector from an earlier run.
                    engine.imageProcessor = OcrTextDetector(appContext, TextRecognizerOptions.DEFAULT_OPTIONS)
                } catch (ex: Exception) {
                    // the detector stays unset when it cannot be created
                }
                try {
                    renderer.clearOverlays()
                    if (engine.imageProcessor != null) {
                        renderer.setImageSize(bitmap.width, bitmap.height)
                        val processor = engine.imageProcessor!!
                        processor.process2(bitmap, renderer)
                    }
                    return
                } catch (ex: IOException) {
                    e = ex
                }
            } catch (ex: IOException) {
                e = ex
            }
            val level = AppConstants.LEVEL_NONE
            Logger2.log("Exception", e.stackTraceToString())
        } else {
            if (language != null && language.isZlabsLanguage()) {
                val absolutePath = imageFile.absolutePath
                // The two float values are copied now, so the launched coroutine does not see
                // later changes to either state.
                val scale = ScaleFactor(progressSink.floatValue, resultSink.floatValue)
                val onOpenLink = ListCallback(engine, 0)
                // launch returns at once, so ocrRunJob finishes before Zlabs recognition does, and
                // cancelling this caller's job does not cancel that work.
                session.viewModelScope.launch(
                    block = ZlabsOcrCoroutine(language, targetLanguage, renderer, session, absolutePath, onOpenLink, scale),
                )
            } else {
                renderer.clearOverlays()
                renderer.setImageSize(bitmap.width, bitmap.height)
                val state = DetectionState.IN_PROGRESS
                val uiState = session.uiState
                // The state is set even when the guard below skips the request.
                uiState.value = state
                // only one recognition request at a time
                if (!session.isSpeaking) {
                    // While isSpeaking stays true, later runs only update uiState and never reach
                    // processImage.
                    session.isSpeaking = true
                    val callback = DetectedTextOverlay(renderer, session)
                    session.settingsRepository.processImage(bitmap, callback)
                }
            }
        }
    }
}

/**
 * [ocrRunJob] as the screen launches it once the picked image is written (ResultFileHandler); the trailing
 * continuation is not used.
 */
class OcrRunJob(
    private val renderer: ImageOverlayView,
    private val language: OcrLanguage?,
    private val engine: TranslateScreenViewModel,
    private val session: TranslationViewModel2,
    private val imageFile: File,
    private val targetLanguage: Language?,
    private val context: Context,
    private val progressSink: MutableFloatState,
    private val resultSink: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        ocrRunJob(renderer, language, engine, session, imageFile, targetLanguage, context, progressSink, resultSink)
}
