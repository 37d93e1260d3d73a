/*
 * After a 500 ms wait, hands a translation's stored image file to a ThreadLauncher on a new
 * thread, with a ResultFileHandler built from all the screen inputs as its action. Nothing happens
 * unless the details carry an image path and an OCR language is given. TranslationStartJob runs
 * the function with its stored arguments.
 */
package app.translate.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.tasks.ThreadLauncher
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.database.models.TranslationDetails
import java.io.File
import app.translate.TranslateScreenViewModel
import app.translate.TranslationViewModel2
import app.translate.ui.ImageOverlayView
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableFloatState

suspend fun translationStartJob(
    details: TranslationDetails?,
    language: OcrLanguage?,
    context: Context,
    engine: TranslateScreenViewModel,
    renderer: ImageOverlayView,
    storage: CoroutineScope,
    resultState: MutableState<Any?>,
    session: TranslationViewModel2,
    targetLanguage: Language?,
    onStart: MutableFloatState,
    onDone: MutableFloatState,
) {
    delay(500L)
    // Null details, a null imagePath or a null language all skip the launch silently.
    if (details != null && details.imagePath != null && language != null) {
        // imagePath is read again here, relying on the check above.
        val path = details.imagePath!!
        val file = File(path)
        val errorAction = ResultFileHandler(
            details, engine, renderer, storage, resultState, language, session,
            targetLanguage, context, onStart, onDone,
        )
        // the image file is handled on a separate thread
        val launcher = ThreadLauncher(context, file, errorAction, 8)
        // The thread is started and not joined, so the function returns at once and the file work
        // is not tied to coroutine cancellation.
        Thread(launcher).start()
    }
}

/**
 * [translationStartJob] as the OCR screen launches it when the OCR status is NOT_STARTED; the trailing continuation
 * is not used.
 */
class TranslationStartJob(
    private val details: TranslationDetails?,
    private val language: OcrLanguage?,
    private val context: Context,
    private val engine: TranslateScreenViewModel,
    private val renderer: ImageOverlayView,
    private val storage: CoroutineScope,
    private val resultState: MutableState<Any?>,
    private val session: TranslationViewModel2,
    private val targetLanguage: Language?,
    private val onStart: MutableFloatState,
    private val onDone: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = translationStartJob(
        details, language, context, engine, renderer, storage, resultState, session, targetLanguage, onStart, onDone,
    )
}
