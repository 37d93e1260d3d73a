package app.translate.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.prefs.SettingsRepository
import app.translate.TranslationResult
import app.translate.TranslationUiState
import app.translate.TranslationViewModel
import app.translate.ui7.clearErrorState
import app.translate.ui7.maybeShowRatePrompt
import app.translate.ui7.setFlag
import com.zoho.translate.database.models.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Reacts to the status in the UI state: seeds, retranslates and refreshes, or handles a failure.
private suspend fun TranslateSuggestionJob(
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
    settings: SettingsManager,
    scope: CoroutineScope,
    flow15: MutableState<Any?>,
    prefs: Releasable,
    flow16: MutableState<Any?>,
    action: ComposeAction
) {
    // The casts assume flow1 holds a TranslationUiState; any other value throws ClassCastException
    // before any branch runs.
    when ((flow1.value as TranslationUiState).status) {
        TranslationResult.SUGGEST -> {
            val uiState: TranslationUiState = flow1.value as TranslationUiState
            // Seeding only happens while no result is shown, so a visible translation is never
            // overwritten by local state.
            if (!uiState.showingResult) {
                translateViewModel.seedFromLocalState()
            }
        }
        TranslationResult.LISTEN -> {
            setFlag(flow2, false)
            flow3.value = false
            translateViewModel.clearResult()
            // flow4 must hold a Boolean; the retranslation runs only when it is true and the
            // current text is non-empty.
            if (flow4.value as Boolean) {
                val inputText: String = translateViewModel.currentText
                if (inputText.length > 0) {
                    translateViewModel.feedbackPending = null
                    val langCode = (flow5.value as Language).languageCode
                    // A language without a code skips retranslation, but the status is still reset
                    // below.
                    if (langCode != null) {
                        translateViewModel.translateWithCallback(
                            text = inputText,
                            targetLangCode = langCode.toString(),
                            forceRetranslate = false,
                            callback = object : TranslationViewModel.TranslationCallback {
                                override fun onSuccess(
                                    translatedText: String?,
                                    targetLanguage: String?,
                                    detectedLanguageCode: String?,
                                    detectedLanguageName: String?
                                ) {
                                    CoopAnimations.PlanetTransition.planetTransfer(
                                        viewModel = translateViewModel,
                                        translatedText = translatedText,
                                        targetLanguage = targetLanguage,
                                        detectedLanguageCode = detectedLanguageCode,
                                        detectedLanguageName = detectedLanguageName
                                    )
                                }

                                // Failures of this retranslation are ignored; the status still
                                // moves to NONE.
                                override fun onError(
                                    result: TranslationResult?,
                                    message: String?,
                                    canRetry: Boolean
                                ) {
                                }
                            }
                        )
                    }
                }
            }
            // The status is set to NONE before the 700 ms wait, so it does not wait on the
            // translation callback, which may arrive later.
            translateViewModel.setStatus(TranslationResult.NONE)
            delay(700)
            maybeShowRatePrompt(store, flow6, flow7, flow8, flow9, flow3, flow1, flow10, flow11, flow12, flow13)
        }
        TranslationResult.FAIL -> {
            // flow14 is set before the error state is cleared, so it stays true after the cleanup.
            flow14.value = true
            clearErrorState(translateViewModel, context, settings, scope, flow15, flow5, prefs, flow16, action)
        }
        else -> {
        }
    }
}
