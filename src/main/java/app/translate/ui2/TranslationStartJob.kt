package app.translate.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.prefs.ContextPrefs
import app.tasks.ThreadLauncher
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.database.models.TranslationDetails
import java.io.File
import app.translate.TranslateScreenViewModel
import app.translate.TranslationViewModel2
import app.translate.ui.ImageOverlayView
import kotlinx.coroutines.delay
import x0.X_2

suspend fun translationStartJob(
    details: TranslationDetails?,
    language: OcrLanguage?,
    context: Context,
    engine: TranslateScreenViewModel,
    renderer: ImageOverlayView,
    storage: ContextPrefs,
    resultState: MutableState<Any?>,
    session: TranslationViewModel2,
    targetLanguage: Language?,
    onStart: X_2,
    onDone: X_2,
) {
    // Waits 500 ms before starting, even when nothing is done afterwards.
    delay(500L)
    // Requires details, an image path and a language; any missing one makes the job a no-op.
    if (details != null && details.imagePath() != null && language != null) {
        val path = details.imagePath()!!
        val file = File(path)
        val errorAction = ErrorHandlerAction(
            details, engine, renderer, storage, resultState, language, session,
            targetLanguage, context, onStart, onDone,
        )
        // the image file is handled on a separate thread
        val launcher = ThreadLauncher(context, file, errorAction, 8)
        // Starts a plain thread that is not tied to this coroutine, so cancelling the job does not
        // stop it.
        Thread(launcher).start()
    }
}
