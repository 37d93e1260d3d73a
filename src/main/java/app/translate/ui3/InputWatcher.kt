/*
 * Reacts to a changed input text and may schedule a delayed translation. Any pending translation
 * job is cancelled first; the job state holds it so the next run can cancel it. Runs while the
 * speech view shows, or for unchanged text, stop early. Otherwise a child job of the effect scope
 * waits 2 s, retranslates and reports the source text. The main path then waits 500 ms and turns
 * the camera off. The class wraps this as the effect's suspend block.
 */
package app.translate.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.translate.TranslationUiState
import app.translate.TranslationViewModel
import app.translate.TranslateScreenViewModel
import app.translate.TranslationHomeViewModel
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.translate.ui7.resetAndTranslate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Reacts to a changed input text: restarts the delayed translation job, then resets the camera flag.
private suspend fun InputWatcher(
    result: CoroutineScope,
    input: String,
    viewModel: TranslateScreenViewModel,
    force: Boolean,
    flow1: MutableState<Any?>,
    job: MutableState<Any?>,
    flag: MutableState<Any?>,
    lastInput: MutableState<Any?>,
    busy: MutableState<Any?>,
    flow2: MutableState<Any?>,
    owner: TranslationViewModel,
    source: FocusManager,
    settings: TranslationHomeViewModel,
    flow3: MutableState<Any?>,
    flow4: MutableState<Any?>,
    flow5: MutableState<Any?>,
    flow6: MutableState<Any?>,
    flow7: MutableState<Any?>,
    context: Context,
    scope: CoroutineScope,
    prefs: FocusRequester,
    flow8: MutableState<Any?>,
    action: Function3<Any?, Any?, Any?, Any?>,
    flow9: MutableState<Any?>
) {
    // The cast assumes flow1 holds a TranslationUiState; any other value throws
    // ClassCastException.
    val uiState: TranslationUiState = flow1.value as TranslationUiState
    // While the speech view shows, nothing runs: not even the job cancel below or the camera reset
    // at the end.
    if (uiState.showSpeechView) return

    (job.value as Job?)?.cancel()
    val currentText: String = input
    // flag must hold a Boolean.
    val isVoice: Boolean = flag.value as Boolean
    // When the flag is true, the text is only recorded as seen, and the flag is cleared, so just
    // one change is skipped.
    if (isVoice) {
        flag.value = false
        lastInput.value = currentText
        return
    }
    // The pending job was already cancelled above, so this run, reached with the same text, leaves
    // no translation scheduled.
    if (lastInput.value == currentText) return

    // Recorded before any wait, so a rerun during the delays below treats this text as handled.
    lastInput.value = currentText
    // busy is one-shot: the run that finds it true clears it and schedules nothing.
    if (busy.value as Boolean) {
        busy.value = false
        delay(500)
    } else {
        // Example: flow2 false and text "hi" go on to the TTS check; an empty text or flow2 true
        // schedules nothing but still waits and turns the camera off.
        if (!(flow2.value as Boolean) && currentText.length > 0) {
            val isTtsEnabled: Boolean = viewModel.isTtsEnabled.value as Boolean
            // force allows a translation to be scheduled even while TTS is enabled.
            if (!isTtsEnabled || force) {
                // Stored in job so the next input change cancels it, which debounces: only text
                // left unchanged for 2 s is translated.
                job.value = result.launch {
                    delay(2000)
                    // Set before resetAndTranslate runs.
                    owner.isRetrying = true
                    resetAndTranslate(
                        viewModel = owner,
                        updatedCourseId = source,
                        settings = settings,
                        flow1 = job,
                        flow2 = flow3,
                        flow3 = flow4,
                        flow4 = flow5,
                        flow5 = flow6,
                        flow6 = flow7,
                        context = context,
                        scope = scope,
                        prefs = prefs,
                        flow7 = flow8,
                        action = action,
                        flow8 = flow9,
                        showSpeechView = true
                    )
                    // Read again after resetAndTranslate, so the source text reported is the state
                    // at that point.
                    val uiState: TranslationUiState = flow1.value as TranslationUiState
                    owner.onTextTranslated(uiState.sourceText)
                }
            }
        }
        // The launched job is not awaited; as a child of result it is also cancelled with that
        // scope.
        delay(500)
    }
    // Reached only when no early return or cancellation during a delay ended the run.
    viewModel.isCameraEnabled.value = false
}

/**
 * The input watcher as the home screen makes it: the block of its LaunchedEffect on the trimmed input, which runs
 * [InputWatcher] with the values the screen hands it (the trailing continuation is not used).
 */
class InputWatcher(
    private val input: String,
    private val viewModel: TranslateScreenViewModel,
    private val force: Boolean,
    private val flow1: MutableState<Any?>,
    private val job: MutableState<Any?>,
    private val flag: MutableState<Any?>,
    private val lastInput: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val flow2: MutableState<Any?>,
    private val owner: TranslationViewModel,
    private val source: FocusManager,
    private val settings: TranslationHomeViewModel,
    private val flow3: MutableState<Any?>,
    private val flow4: MutableState<Any?>,
    private val flow5: MutableState<Any?>,
    private val flow6: MutableState<Any?>,
    private val flow7: MutableState<Any?>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val prefs: FocusRequester,
    private val flow8: MutableState<Any?>,
    private val action: Function3<Any?, Any?, Any?, Any?>,
    private val flow9: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The effect's own scope becomes result, so the delayed translation job lives in it.
     */
    override suspend fun invoke(result: CoroutineScope) = InputWatcher(
        result, input, viewModel, force, flow1, job, flag, lastInput, busy, flow2, owner, source, settings, flow3,
        flow4, flow5, flow6, flow7, context, scope, prefs, flow8, action, flow9
    )
}
