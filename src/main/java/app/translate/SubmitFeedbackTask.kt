package app.translate

import app.translation2.SendFeedbackTask
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the feedback the camera result's view model holds ([TranslationViewModel2.feedback], stored
 * just before the launch) through [SendFeedbackTask]; nothing is sent when none is held. The
 * trailing continuation is not used.
 */
class SubmitFeedbackTask(
    private val viewModel: TranslationViewModel2,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val feedback = viewModel.feedback ?: return
        with(SendFeedbackTask(viewModel.repository, feedback)) { scope.run() }
    }
}
