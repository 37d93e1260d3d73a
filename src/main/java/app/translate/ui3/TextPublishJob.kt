/*
 * Waits 2 s, marks the view model as retrying, reruns resetAndTranslate with the given states,
 * then reports the source text from textFlow to onTextTranslated. The steps run in order, so the
 * report sees the state resetAndTranslate left behind.
 */
package app.translate.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.translate.TranslationUiState
import app.translate.TranslationViewModel
import app.translate.ui7.resetAndTranslate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 2 s, retries the translation and then republishes the source text.
private suspend fun TextPublishJob(
    translateViewModel: TranslationViewModel,
    source: Any,
    settings: SettingsManager,
    flow1: MutableState<Any?>,
    flow2: MutableState<Any?>,
    flow3: MutableState<Any?>,
    flow4: MutableState<Any?>,
    flow5: MutableState<Any?>,
    flow6: MutableState<Any?>,
    context: Context,
    scope: CoroutineScope,
    prefs: Releasable,
    flow7: MutableState<Any?>,
    action: ComposeAction,
    flow8: MutableState<Any?>,
    textFlow: MutableState<Any?>
) {
    delay(2000)
    // Set before the call, so resetAndTranslate runs with it already true.
    translateViewModel.isRetrying = true
    // showSpeechView is always true here; the other arguments pass through unchanged.
    resetAndTranslate(
        viewModel = translateViewModel,
        updatedCourseId = source,
        settings = settings,
        flow1 = flow1,
        flow2 = flow2,
        flow3 = flow3,
        flow4 = flow4,
        flow5 = flow5,
        flow6 = flow6,
        context = context,
        scope = scope,
        prefs = prefs,
        flow7 = flow7,
        action = action,
        flow8 = flow8,
        showSpeechView = true
    )
    // textFlow must hold a TranslationUiState, or the cast throws ClassCastException.
    val uiState: TranslationUiState = textFlow.value as TranslationUiState
    translateViewModel.onTextTranslated(uiState.sourceText)
}
