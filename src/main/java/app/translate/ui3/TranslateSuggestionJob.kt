package app.translate.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.prefs.SettingsRepository
import app.translate.TranslationHomeViewModel
import app.translate.TranslationStatus
import app.translate.TranslationUiState
import app.translate.TranslationViewModel
import app.translate.ui7.HomeScreenKt.clearErrorState
import app.translate.ui7.HomeScreenKt.maybeShowRatePrompt
import app.translate.ui7.HomeScreenKt.setFlag
import callbacks.ViewModelCallback
import com.zoho.translate.database.models.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Reacts to the status in the UI state: seeds, retranslates and refreshes, or handles a failure.
private suspend fun TranslateSuggestionJob(
    status: TranslationStatus,
    translateViewModel: TranslationViewModel,
    flow1: MutableState<Any?>,
    flow2: MutableState<Any?>,
    flow3: MutableState<Any?>,
    flow4: MutableState<Any?>,
    flow5: MutableState<Any?>,
    store: SettingsRepository,
    flow6: MutableState<Any?>,
    flow7: MutableState<Any?>,
    flow8: MutableState<Any?>,
    flow9: MutableState<Any?>,
    flow10: MutableState<Any?>,
    flow11: MutableState<Any?>,
    flow12: MutableState<Any?>,
    flow13: MutableState<Any?>,
    flow14: MutableState<Any?>,
    context: Context,
    settings: TranslationHomeViewModel,
    scope: CoroutineScope,
    flow15: MutableState<Any?>,
    prefs: FocusRequester,
    flow16: MutableState<Any?>,
    action: Function3<Any?, Any?, Any?, Any?>
) {
    // The casts assume flow1 holds a TranslationUiState; any other value throws ClassCastException
    // in the branch that reads it (the status is the effect's key).
    when (status) {
        TranslationStatus.IN_PROGRESS -> {
            val uiState: TranslationUiState = flow1.value as TranslationUiState
            // The loader only shows while no result is shown, so a visible translation is never
            // covered by it.
            if (!uiState.showingResult) {
                translateViewModel.showLoader()
            }
        }
        TranslationStatus.TRANSLATED -> {
            setFlag(flow2, false)
            flow3.value = false
            translateViewModel.clearResult()
            // flow4 (auto play) must hold a Boolean; the result is read aloud only when it is true
            // and the current text is non-empty.
            if (flow4.value as Boolean) {
                val inputText: String = translateViewModel.currentText
                if (inputText.length > 0) {
                    translateViewModel.feedbackPending = null
                    val langCode = (flow5.value as Language).languageCode
                    // A language without a code skips reading aloud, but the status is still reset
                    // below.
                    if (langCode != null) {
                        TranslationViewModel.saveDebounced(
                            translateViewModel, inputText, langCode.toString(), false,
                            ViewModelCallback(translateViewModel, 2)
                        )
                    }
                }
            }
            // The status is set to NONE before the 700 ms wait, so it does not wait on the
            // reading aloud, which may still go on.
            translateViewModel.setTranslationStatus(TranslationStatus.NONE)
            delay(700)
            maybeShowRatePrompt(store, flow6, flow7, flow8, flow9, flow3, flow1, flow10, flow11, flow12, flow13)
        }
        TranslationStatus.TRANSLATION_FAILED -> {
            // flow14 is set before the error state is cleared, so it stays true after the cleanup.
            flow14.value = true
            clearErrorState(translateViewModel, context, settings, scope, flow15, flow5, prefs, flow16, action)
        }
        else -> {
        }
    }
}

/**
 * The status effect as the home screen makes it: the block of its LaunchedEffect on the translation status, which
 * runs [TranslateSuggestionJob] with the values the screen hands it (the trailing continuation is not used).
 */
class ResultFlagHandler(
    private val translateViewModel: TranslationViewModel,
    private val flow1: MutableState<Any?>,
    private val flow2: MutableState<Any?>,
    private val flow3: MutableState<Any?>,
    private val flow4: MutableState<Any?>,
    private val flow5: MutableState<Any?>,
    private val store: SettingsRepository,
    private val flow6: MutableState<Any?>,
    private val flow7: MutableState<Any?>,
    private val flow8: MutableState<Any?>,
    private val flow9: MutableState<Any?>,
    private val flow10: MutableState<Any?>,
    private val flow11: MutableState<Any?>,
    private val flow12: MutableState<Any?>,
    private val flow13: MutableState<Any?>,
    private val flow14: MutableState<Any?>,
    private val context: Context,
    private val settings: TranslationHomeViewModel,
    private val scope: CoroutineScope,
    private val flow15: MutableState<Any?>,
    private val prefs: FocusRequester,
    private val flow16: MutableState<Any?>,
    private val action: Function3<Any?, Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The block of the effect keyed on [status]: it handles that status, not one the state has moved on to before the
     * effect ran (a failure that lands then would be handled by this effect and again, its message gone, by the next).
     */
    fun forStatus(status: TranslationStatus): suspend (CoroutineScope) -> Unit = { job(status) }

    override suspend fun invoke(scope: CoroutineScope) = job((flow1.value as TranslationUiState).translationResult)

    private suspend fun job(status: TranslationStatus) =
        TranslateSuggestionJob(
            status, translateViewModel, flow1, flow2, flow3, flow4, flow5, store, flow6, flow7, flow8, flow9, flow10, flow11,
            flow12, flow13, flow14, context, settings, this.scope, flow15, prefs, flow16, action,
        )
}
