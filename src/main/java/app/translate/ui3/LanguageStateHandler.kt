/*
 * Applies the language action currently held in stateFlow to the shared source and target language
 * states and, for some actions, translates again through viewModel.translate when a result is on
 * screen. The action is read once per run. Each recognized action ends with
 * actionHelper.resetTranslateState(), while NoLanguageAction and unknown actions change nothing.
 * The class is a suspend lambda that forwards its stored constructor values to the function,
 * including the stored scope rather than the one it is invoked with.
 */
package app.translate.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.translate.BothLanguagesChanged
import app.translate.DetectedSourceLanguage
import app.translate.LanguageAction
import app.translate.LanguagesSwapped
import app.translate.NoLanguageAction
import app.translate.SourceLanguageChanged
import app.translate.TargetLanguageChanged
import app.translate.TranslationHomeViewModel
import app.translate.TranslationUiState
import app.translate.TranslationViewModel
import com.zoho.translate.database.models.Language
import kotlinx.coroutines.CoroutineScope

/**
 * Handles language changes in the translation screen.
 */
suspend fun languageStateHandler(
    viewModel: TranslationViewModel,
    helper: FocusManager,
    actionHelper: TranslationHomeViewModel,
    stateFlow: MutableState<LanguageAction>,
    targetLanguage: MutableState<Language>,
    selectedState: MutableState<TranslationUiState>,
    flagState: MutableState<Boolean>,
    sourceLanguage: MutableState<Language>,
    context: Context,
    scope: CoroutineScope,
    cache: FocusRequester,
    onDone: MutableState<Boolean>,
    onError: Function3<*, *, *, *>
) {
    // Binding the value to state lets each branch read its action's fields through a smart cast.
    when (val state = stateFlow.value) {
        is TargetLanguageChanged -> {
            // Languages are compared by languageCode, so picking a target with the same code
            // neither reassigns nor retranslates, though resetTranslateState below still runs.
            if (targetLanguage.value.languageCode != state.language.languageCode) {
                targetLanguage.value = state.language
                // A new translation starts only when a result is showing and none is in flight;
                // otherwise only the stored target changes.
                if (selectedState.value.showingResult && !viewModel.isTranslating) {
                    try {
                        // An IllegalArgumentException from clearFocus is swallowed so the flag
                        // update and translation below still happen.
                        helper.clearFocus()
                    } catch (ignored: IllegalArgumentException) {
                    }
                    flagState.value = true
                    // A one-sided language change clears the swap mark before translating.
                    actionHelper.isLanguageSwapped = false
                    // Reads both language states after the assignment above, so the new target is
                    // used; the OnboardingEvents tag is 1 here, 2 for a source change and 3 for a
                    // swap.
                    viewModel.translate(
                        sourceLanguage.value,
                        targetLanguage.value,
                        false,
                        OnboardingEvents(actionHelper, 1),
                        null
                    )
                }
            }
            actionHelper.resetTranslateState()
        }

        is SourceLanguageChanged -> {
            // Unlike the target branch, the source is assigned without comparing codes, so even an
            // identical language can trigger a new translation.
            sourceLanguage.value = state.language
            if (selectedState.value.showingResult && !viewModel.isTranslating) {
                try {
                    helper.clearFocus()
                } catch (ignored: IllegalArgumentException) {
                }
                flagState.value = true
                actionHelper.isLanguageSwapped = false
                // This is the only translate call here whose last argument is not null; it hands
                // OnboardingActions the screen's states, focus requester, onDone, onError and tag
                // 1.
                viewModel.translate(
                    sourceLanguage.value,
                    targetLanguage.value,
                    false,
                    OnboardingEvents(actionHelper, 2),
                    OnboardingActions(
                        viewModel,
                        context,
                        actionHelper,
                        scope,
                        sourceLanguage,
                        targetLanguage,
                        cache,
                        onDone,
                        onError,
                        1
                    )
                )
            }
            actionHelper.resetTranslateState()
        }

        is LanguagesSwapped -> {
            // Both languages are written before the check below, so a translation started by the
            // swap uses the swapped pair.
            targetLanguage.value = state.targetLanguage
            sourceLanguage.value = state.srcLanguage
            // A swap relies on the action's needTranslation instead of isTranslating, and it
            // neither clears focus nor sets flagState or the swap mark.
            if (selectedState.value.showingResult && state.needTranslation) {
                viewModel.translate(
                    sourceLanguage.value,
                    targetLanguage.value,
                    false,
                    OnboardingEvents(actionHelper, 3),
                    null
                )
            }
            actionHelper.resetTranslateState()
        }

        is DetectedSourceLanguage -> {
            // A detected source language only updates the stored source and never starts a
            // translation.
            sourceLanguage.value = state.language
            actionHelper.resetTranslateState()
        }
        is BothLanguagesChanged -> {
            // Both languages are replaced, but no new translation starts even when a result is
            // showing.
            targetLanguage.value = state.targetLanguage
            sourceLanguage.value = state.srcLanguage
            actionHelper.resetTranslateState()
        }
        is NoLanguageAction -> {}
        else -> {}
    }
}

/**
 * The handler as the home screen makes it: the block of its LaunchedEffect on the language action, which runs
 * [languageStateHandler] with the values the screen hands it (the trailing continuation is not used).
 */
class LanguageStateHandler(
    private val viewModel: TranslationViewModel,
    private val helper: FocusManager,
    private val actionHelper: TranslationHomeViewModel,
    private val stateFlow: MutableState<LanguageAction>,
    private val targetLanguage: MutableState<Language>,
    private val selectedState: MutableState<TranslationUiState>,
    private val flagState: MutableState<Boolean>,
    private val sourceLanguage: MutableState<Language>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val cache: FocusRequester,
    private val onDone: MutableState<Boolean>,
    private val onError: Function3<*, *, *, *>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope passed to invoke is ignored.
     */
    override suspend fun invoke(result: CoroutineScope) = languageStateHandler(
        viewModel, helper, actionHelper, stateFlow, targetLanguage, selectedState, flagState, sourceLanguage, context,
        scope, cache, onDone, onError
    )
}
