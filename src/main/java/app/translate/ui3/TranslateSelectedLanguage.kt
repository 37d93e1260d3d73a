package app.translate.ui3

import androidx.compose.runtime.MutableState
import app.translate.TranscriptUpdater
import app.translate.TranslationViewModel
import app.translate.ui.ServiceFactory
import app.translate.ui2.SpeechController
import app.translate.ui4.SpeakerRole
import com.zoho.translate.database.models.Language
import kotlinx.coroutines.yield

/**
 * Lambda function that starts speech recognition for the selected language.
 */
suspend fun translateSelectedLanguage(
    viewModel: TranslationViewModel,
    enabledState: MutableState<Boolean>,
    languageState: MutableState<Language>
) {
    // A disabled state returns before the view model is touched or a session is started.
    if (!enabledState.value) return

    // Yielding lets pending work run first, so the language read below is the latest value.
    yield()
    val sourceLang = languageState.value.languageCode.toString()
    viewModel.speechStopped = false

    // The controller is created once and reused by later calls while the view model keeps it.
    if (viewModel.speechController == null) {
        viewModel.speechController = SpeechController(
            viewModel.appContext,
            true,
            true
        )
    }

    // Safe to assert non-null because the branch above just assigned it when it was missing.
    val controller = viewModel.speechController!!
    // Reset any existing recognizers
    controller.endSession()

    // Setup speech recognition
    controller.setupRecognizers(
        SpeakerRole.SourceUser,
        TranscriptUpdater(viewModel),
        ServiceFactory(1)
    )

    // Begin listening
    controller.beginSession(sourceLang)
}

/**
 * The speech start as the home screen makes it: the block of its LaunchedEffect on the processing flag, which
 * runs [translateSelectedLanguage] (the trailing continuation is not used).
 */
class TranslateSelectedLanguage(
    private val viewModel: TranslationViewModel,
    private val enabledState: MutableState<Boolean>,
    private val languageState: MutableState<Language>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        translateSelectedLanguage(viewModel, enabledState, languageState)
}
