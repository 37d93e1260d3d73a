/*
 * Builds the translation screen, locking the device to portrait while the screen is shown and
 * restoring the earlier orientation when it leaves. It collects the view models' flows and keeps
 * many locally remembered state holders, then passes the same holders to the top bar, bottom bar
 * and body, so a change made in one of them shows up in the others. A progress overlay fades in
 * above the Scaffold while the processing flow is true, and a loading dialog appears while the
 * overlay flag is set. The helpers at the end put the shared state back to its start values, and
 * resetAndPopBack also clears the repository list and leaves the screen.
 */
package app.translate.ui7

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.theme.statusBarColor
import app.translate.TranslateScreenViewModel
import app.translate.TranslationViewModel2
import app.translate.ui2.TranslateBottomBar
import app.translate.ui2.TranslateScreenBody
import app.translate.ui2.TranslateTopBar
import app.translate.ui2.TranslationActions
import app.translate.ui2.TranslationProgress
import app.translate.ui.ImageOverlayView
import com.zoho.translate.R
import unnamed.WindowInfo.WindowType
import unnamed.rememberWindowInfo
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.database.models.TranslationDetails
import kotlinx.coroutines.runBlocking

@Composable
fun LockOrientationForScreen() {
    // The cast needs the composition to be hosted directly by an Activity context; with any other
    // context type the Kotlin cast throws ClassCastException.
    val activity = LocalContext.current as Activity
    // The constant key makes the effect run once when the screen enters the composition and not
    // again on recomposition, so the saved orientation is the one in place before the lock.
    DisposableEffect("LockOrientationForScreen") {
        val initialOrientation = activity.requestedOrientation
        activity.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Puts back the orientation saved above rather than a fixed value, so leaving the screen
        // undoes only this lock.
        onDispose {
            activity.requestedOrientation = initialOrientation
        }
    }
}

@Composable
fun TranslateScreen(
    item: TranslationDetails?,
    navHostController: NavHostController,
    srcLangCode: String,
    targetLangCode: String,
    viewModel: TranslateScreenViewModel,
    showFeedback: (String) -> Unit,
    viewImageWithZoom: (String) -> Unit,
    translationViewModel: TranslationViewModel2 = hiltViewModel(),
    onNavigateBack: (String) -> Unit
) {
    val clipboardMessage = stringResource(R.string.copied)
    val context = LocalContext.current
    val view: View = LocalView.current
    val clipboardManager = LocalClipboardManager.current
    val focusManager = LocalFocusManager.current
    val windowInfo = rememberWindowInfo()
    val coroutineScope = rememberCoroutineScope()
    val screenWidth = windowInfo.screenWidthInfo
    // Only Medium and Expanded widths count as large, and any other width type counts as small;
    // the flag is used only by TranslationProgress.
    val isLargeScreen = screenWidth is WindowType.Medium || screenWidth is WindowType.Expanded
    val showTextOverlay = viewModel.isBusy.collectAsState()
    val isLoadingVisible = viewModel.targetTextState.collectAsState()
    val translationHelper = remember { ImageOverlayView(context, viewModel) }
    val observedItems = viewModel.translatorRepository.observeAsState()
    val showShareSheet = remember { mutableStateOf(TextFieldValue()) }
    // A value of -1 means no index is selected, and resetTranslationState sets it back to -1.
    val translationIndex = remember { mutableIntStateOf(-1) }
    val translationOverlay = remember { mutableStateOf(false) }
    val viewModelTranslation = translationViewModel.loadingFlow.collectAsStateWithLifecycle()
    var isSpeaking = remember { mutableStateOf(false) }
    var isTtsEnabled = remember { mutableStateOf(false) }
    val ttsEnabledFromVM = viewModel.isTtsEnabled.collectAsStateWithLifecycle()
    val translationLockscreen = remember { mutableStateOf(false) }
    val showOptions = remember { mutableStateOf(false) }
    val overlayImagePath = remember { mutableIntStateOf(0) }
    val overlayImageUrl = remember { mutableStateOf(emptySet<String>()) }
    // The remember call has no key, so it keeps the imagePath of the first item it saw even if a
    // different item is passed later; a null item gives null here.
    val overlayTimestamp = remember { mutableStateOf(item?.imagePath) }
    val translatedSegments = viewModel.ocrStatus.collectAsState()
    // Resolved synchronously on every composition
    val translationDetails: OcrLanguage? = runBlocking {
        translationViewModel.getOcrLanguage(srcLangCode)
    }
    val isProcessing = translationViewModel.processingFlow.collectAsStateWithLifecycle()
    // Keyed on targetLangCode, so a new code starts again from null at once. The value stays null
    // until the LaunchedEffect below finishes, and the bars and actions must handle a null target
    // language until then.
    val targetLanguageState = remember(targetLangCode) { mutableStateOf<Language?>(null) }
    val targetLanguage = targetLanguageState.value
    LaunchedEffect(targetLangCode) {
        targetLanguageState.value = translationViewModel.getLanguage(targetLangCode)
    }
    // Takes the ocrStatus value only once, at first composition, and does not follow later
    // emissions the way translatedSegments does.
    val translateIndex = remember { mutableStateOf(viewModel.ocrStatus.value) }
    val focusRequester = remember { FocusRequester() }
    val showCultureInfo = remember { mutableStateOf(false) }
    // Built again on every recomposition, so it always holds the current targetLanguage and
    // translationDetails instead of the values from the first pass.
    val actions = TranslationActions(
        coroutineScope, viewModel, item, translationOverlay, translationLockscreen,
        translationViewModel, targetLanguage, translationDetails, isSpeaking,
        overlayImageUrl, observedItems, showOptions, navHostController
    )
    LockOrientationForScreen()
    // Takes over the system back press so the view-model state is reset before the pop;
    // onNavigateBack is not called on this path.
    BackHandler {
        resetAndPopBack(navHostController, viewModel)
    }
    SystemBarsColor(statusBarColor(MaterialTheme.colorScheme))
    val scope = remember { mutableFloatStateOf(1.0f) }
    val translationRtlScope = remember { mutableFloatStateOf(1.0f) }
    val scopeTranslation = remember { mutableStateOf(false) }
    val ocrResults = translationViewModel.ocrResults.collectAsState(initial = emptyList())
    Scaffold(
        topBar = {
            TranslateTopBar(
                viewModel, navHostController, context, ttsEnabledFromVM, onNavigateBack, actions,
                item, translationDetails, observedItems, targetLanguage, translationViewModel,
                ocrResults, translatedSegments, showCultureInfo, targetLanguageState,
                translationHelper, coroutineScope, overlayImagePath, translationOverlay,
                showShareSheet, scopeTranslation, translationIndex, overlayImageUrl, isSpeaking,
                showOptions, translationLockscreen
            )
        },
        bottomBar = {
            TranslateBottomBar(
                translationViewModel, context, viewModel, clipboardManager, clipboardMessage,
                observedItems, ttsEnabledFromVM, onNavigateBack, actions, item, targetLanguage,
                translationDetails, showFeedback, translationOverlay, isSpeaking, isTtsEnabled,
                showShareSheet, scopeTranslation, translationIndex, translationLockscreen,
                overlayImageUrl
            )
        }
    ) { paddingValues ->
        TranslateScreenBody(
            paddingValues, viewModel, scopeTranslation, showShareSheet, translationIndex,
            translationViewModel, viewImageWithZoom, coroutineScope, viewModelTranslation, item,
            context, translationHelper, translatedSegments, view, translationDetails,
            targetLanguage, overlayTimestamp, scope, translationRtlScope, translationOverlay,
            showTextOverlay, observedItems, isLoadingVisible, clipboardManager, showFeedback,
            overlayImagePath
        )
    }
    // Placed after the Scaffold so it draws on top of it; fillMaxSize lets the progress content
    // cover the whole screen, bars included.
    Box(modifier = Modifier.fillMaxSize()) {
        AnimatedVisibility(
            visible = isProcessing.value,
            modifier = Modifier,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            TranslationProgress(translationViewModel, showFeedback, isLargeScreen)
        }
    }
    // The dialog has an empty message and stays up as long as translationOverlay is true;
    // resetTranslationState is one place that sets the flag back to false.
    if (translationOverlay.value) {
        LoadingDialog(message = "")
    }
}

/**
 * Sets the overlay flag to false, clears the field value, sets the index to -1, clears the view
 * model's text overlay and sets busy to false. It does not navigate, and it does not touch the
 * source text, target text or repository.
 */
fun resetTranslationState(
    viewModel: TranslateScreenViewModel,
    showShareSheet: MutableState<TextFieldValue>,
    translationOverlay: MutableState<Boolean>,
    translationIndex: MutableIntState
) {
    translationOverlay.value = false
    showShareSheet.value = TextFieldValue()
    translationIndex.intValue = -1
    viewModel.resetTextOverlay()
    viewModel.isBusy.value = false
}

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Does the same overlay and busy reset as resetTranslationState, and also sets the source and
 * target text to null and empties the repository list. It leaves the screen-local holders alone,
 * because their remembered values are dropped when the screen leaves the composition.
 */
fun resetAndPopBack(
    navController: NavHostController,
    viewModel: TranslateScreenViewModel
) {
    viewModel.resetTextOverlay()
    viewModel.isBusy.value = false
    viewModel.sourceText = null
    viewModel.targetText = null
    val repository = viewModel.translatorRepository
    // Clears the list in place; if the repository holds null, nothing is cleared, and the re-post
    // below sends null again.
    repository.value?.clear()
    // Re-post the cleared list so observers are notified
    repository.value = repository.value
    // Called last so every reset above is done before the destination is popped.
    navController.popBackStack()
}
