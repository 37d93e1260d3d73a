/*
 * Performs the side effect for the current TranslationResultUIState: loading a clicked favorite,
 * with a conflict dialog when it would replace other input, copying edited text into the view
 * model, requesting focus, or starting voice input. Whatever the state, the branch runs to the
 * end, including any delay, and only then is viewModelState.currentPage set to Idle. The class is
 * a suspend lambda that forwards its stored values to the function.
 */
package app.translate.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.translate.SelectTranslationRoutine
import app.translate.TranslateScreenViewModel
import app.translate.TranslationHomeViewModel
import app.translate.TranslationUiState
import app.translate.TranslationViewModel
import app.translate.helpers.EditedTranslation
import app.translate.helpers.FavoriteClickedItem
import app.translate.helpers.Idle
import app.translate.helpers.Refresh
import app.translate.helpers.Reset
import app.translate.helpers.TranslationResultUIState
import app.translate.ui.ServiceFactory
import app.camera2.TranslationLambdaFactory
import app.util.AlertHelper
import com.zoho.translate.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/**
 * Core logic handler for processing translation result UI states.
 */
suspend fun translationResultHandler(
    viewModel: TranslationViewModel,
    context: Context,
    actions: FocusRequester,
    viewModelState: TranslateScreenViewModel,
    resultState: MutableState<TranslationResultUIState>,
    loadingState: MutableState<Boolean>,
    searchState: MutableState<TranslationUiState>,
    actionHelper: TranslationHomeViewModel
) {
    when (val state = resultState.value) {
        is FavoriteClickedItem -> {
            val item = (resultState.value as FavoriteClickedItem).translatedData
            // Loading stays true through the delay and until the load is launched or the dialog is
            // shown, then it is cleared below on both paths.
            loadingState.value = true
            // Support 300ms dialog delay
            delay(300)

            val lastTranslation = viewModel.lastTranslation
            // Loads directly only when the input is empty or matches the favorite's source text,
            // and there is either no last translation or one with the same _id. For example, input
            // "hello" with favorite source "hello" and no last translation loads directly, while
            // input "hi" shows the dialog.
            if ((searchState.value.sourceText.isEmpty() || searchState.value.sourceText == item.translationDetails.sourceText) &&
                (lastTranslation == null || lastTranslation.translationDetails._id == item.translationDetails._id)
            ) {
                val onDoneAction = LaunchAction(actionHelper, item, 0)
                // The routine is launched in viewModelScope and not awaited, so it can outlive
                // this effect and may still be running when loading is cleared.
                viewModel.viewModelScope.launch(
                    block = SelectTranslationRoutine(viewModel, item, onDoneAction, null) as suspend CoroutineScope.() -> Unit
                )
            } else {
                val title = context.getString(R.string.fav_load_conflict_alert_msg)
                val message = context.getString(R.string.yes_capt)
                val cameraLabel = context.getString(R.string.no_capt)

                // The dialog receives ServiceFactory(1) and a TranslationLambdaFactory built with
                // the item and tag 7 as its two callbacks.
                AlertHelper.showDialogWithDefaults(
                    context,
                    message,
                    title,
                    context.getString(R.string.sign_in),
                    cameraLabel,
                    true,
                    ServiceFactory(1),
                    TranslationLambdaFactory(viewModel, item, actionHelper, 7),
                    0
                )
            }
            loadingState.value = false
        }

        is EditedTranslation -> {
            val originalText = (resultState.value as EditedTranslation).text
            // Only text that differs from currentText is copied; the new TextFieldValue gets the
            // default selection at offset zero.
            if (viewModel.currentText != originalText) {
                viewModel.languageChanged = true
                viewModel.currentText = originalText
                viewModel.pendingRequest = TextFieldValue(originalText)
            }
        }

        is Refresh -> {
            actions.requestFocus()
        }

        is Reset -> {
            val onReady = viewModel
            // A Reset state restarts voice input through the view model.
            onReady.startVoiceInput()
        }

        else -> {
            // No action for other states
        }
    }

    // Consume state and reset
    do {
        // Retries the compare-and-set until it succeeds, so a concurrent write between the read
        // and the set cannot stop currentPage from ending as Idle.
        val current = viewModelState.currentPage.value
    } while (!viewModelState.currentPage.compareAndSet(current, Idle))
}

/**
 * The handler as the home screen makes it: the block of its LaunchedEffect on the current page, which runs
 * [translationResultHandler] (the trailing continuation is not used).
 */
class TranslationResultHandler(
    private val viewModel: TranslationViewModel,
    private val context: Context,
    private val actions: FocusRequester,
    private val viewModelState: TranslateScreenViewModel,
    private val resultState: MutableState<TranslationResultUIState>,
    private val loadingState: MutableState<Boolean>,
    private val searchState: MutableState<TranslationUiState>,
    private val actionHelper: TranslationHomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope passed to invoke is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = translationResultHandler(
        viewModel, context, actions, viewModelState, resultState, loadingState, searchState, actionHelper
    )
}
