/*
 * Turns the image translation screen's slot lambdas into composables. Each wrapper passes its
 * parameters, in the same order, to a TranslateScreenSlots factory, casts the returned object to a
 * composable function type and calls it at once with the current composer. TranslationActions
 * casts observedItems to MutableState, so it must be given a mutable state, and it bundles the
 * screen's shared states into the TranslationListener that the bars take as actions. Several
 * wrappers take the same states, such as translationOverlay, shareText and translationIndex, so a
 * caller that passes one object to each makes them share it.
 */
@file:JvmName("TranslateScreenBars")
@file:Suppress("UNCHECKED_CAST")

package app.translate.ui2

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.translate.TranslateScreenViewModel
import app.translate.TranslationViewModel2
import app.translate.ui.ImageOverlayView
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.database.models.TranslationDetails
import kotlinx.coroutines.CoroutineScope

/*
 * The image translation screen's parts (TranslateScreen in ui7/TranslateScreens.kt): its action listener and the
 * top bar, body and bottom bar of its Scaffold, which run the screen's slot lambdas (TranslateScreenSlots), and
 * the progress shown while a feedback is being processed.
 */

/** The screen's result actions (save, delete, reuse of the recognised text blocks): a [TranslationListener]. */
fun TranslationActions(
    scope: CoroutineScope, viewModel: TranslateScreenViewModel, item: TranslationDetails?,
    translationOverlay: MutableState<Boolean>, translationLockscreen: MutableState<Boolean>,
    translationViewModel: TranslationViewModel2, targetLanguage: Language?, ocrLanguage: OcrLanguage?,
    isSpeaking: MutableState<Boolean>, overlayImageUrl: MutableState<Set<String>>, observedItems: State<*>,
    showOptions: MutableState<Boolean>, navController: NavHostController
): TranslationListener = TranslationListener(
    scope, viewModel, item, translationOverlay, translationLockscreen, translationViewModel, targetLanguage,
    ocrLanguage, isSpeaking, overlayImageUrl, observedItems as MutableState<*>, showOptions, navController
)

/**
 * The factory call is not remembered, so each recomposition of the bar builds a new slot lambda
 * from the current arguments.
 */
@Composable
fun TranslateTopBar(
    viewModel: TranslateScreenViewModel, navController: NavHostController, context: Context, ttsEnabled: State<*>,
    onNavigateBack: (String) -> Unit, actions: TranslationListener, item: TranslationDetails?, ocrLanguage: OcrLanguage?,
    observedItems: State<*>, targetLanguage: Language?, translationViewModel: TranslationViewModel2, ocrResults: State<*>,
    ocrStatus: State<*>, showCultureInfo: MutableState<Boolean>, targetLanguageState: MutableState<Language?>,
    overlayView: ImageOverlayView, scope: CoroutineScope, overlayImagePath: MutableIntState,
    translationOverlay: MutableState<Boolean>, shareText: MutableState<TextFieldValue>,
    scopeTranslation: MutableState<Boolean>, translationIndex: MutableIntState,
    overlayImageUrl: MutableState<Set<String>>, isSpeaking: MutableState<Boolean>,
    showOptions: MutableState<Boolean>, translationLockscreen: MutableState<Boolean>
) {
    // Arguments go by position, and several have the same type here (MutableState<Boolean>,
    // State<*>), so their order must match the factory's parameter order exactly or the wrong
    // state is wired in.
    val topBar = TranslateScreenSlots.topBar(
        viewModel, navController, context, ttsEnabled, onNavigateBack, actions, item, ocrLanguage, observedItems,
        targetLanguage, translationViewModel, ocrResults, ocrStatus, showCultureInfo, targetLanguageState, overlayView,
        scope, overlayImagePath, translationOverlay, shareText, scopeTranslation, translationIndex, overlayImageUrl,
        isSpeaking, showOptions, translationLockscreen
    ) as (Composer, Int) -> Unit
    // Changed bits of 0 mark nothing as unchanged, so a slot that skips only on (changed & 3) ==
    // 2, as LanguageItemContent does, always runs its content when this bar recomposes.
    topBar(currentComposer, 0)
}

/**
 * paddingValues, the content padding of the surrounding Scaffold, is not passed to the factory; it
 * goes to the returned lambda as its first argument.
 */
@Composable
fun TranslateScreenBody(
    paddingValues: PaddingValues, viewModel: TranslateScreenViewModel, scopeTranslation: MutableState<Boolean>,
    shareText: MutableState<TextFieldValue>, translationIndex: MutableIntState,
    translationViewModel: TranslationViewModel2, viewImageWithZoom: (String) -> Unit, scope: CoroutineScope,
    loading: State<*>, item: TranslationDetails?, context: Context, overlayView: ImageOverlayView, ocrStatus: State<*>,
    view: View, ocrLanguage: OcrLanguage?, targetLanguage: Language?, overlayTimestamp: MutableState<*>,
    zoom: MutableFloatState, rtlZoom: MutableFloatState, translationOverlay: MutableState<Boolean>,
    showTextOverlay: State<*>, observedItems: State<*>, textOverlay: State<*>, clipboardManager: ClipboardManager,
    showFeedback: (String) -> Unit, overlayImagePath: MutableIntState
) {
    // The cast is to a three-argument function taking padding, composer and changed bits. The
    // file-wide UNCHECKED_CAST suppression covers these casts.
    val body = TranslateScreenSlots.body(
        viewModel, scopeTranslation, shareText, translationIndex, translationViewModel, viewImageWithZoom, scope,
        loading, item, context, overlayView, ocrStatus, view, ocrLanguage, targetLanguage, overlayTimestamp, zoom,
        rtlZoom, translationOverlay, showTextOverlay, observedItems, textOverlay, clipboardManager, showFeedback,
        overlayImagePath
    ) as (PaddingValues, Composer, Int) -> Unit
    // The padding is passed on unchanged and the changed bits are 0, as for the top bar.
    body(paddingValues, currentComposer, 0)
}

/**
 * clipboardMessage and isTtsEnabled reach the bottom bar's factory but neither bar above.
 */
@Composable
fun TranslateBottomBar(
    translationViewModel: TranslationViewModel2, context: Context, viewModel: TranslateScreenViewModel,
    clipboardManager: ClipboardManager, clipboardMessage: String, observedItems: State<*>, ttsEnabled: State<*>,
    onNavigateBack: (String) -> Unit, actions: TranslationListener, item: TranslationDetails?, targetLanguage: Language?,
    ocrLanguage: OcrLanguage?, showFeedback: (String) -> Unit, translationOverlay: MutableState<Boolean>,
    isSpeaking: MutableState<Boolean>, isTtsEnabled: MutableState<Boolean>, shareText: MutableState<TextFieldValue>,
    scopeTranslation: MutableState<Boolean>, translationIndex: MutableIntState,
    translationLockscreen: MutableState<Boolean>, overlayImageUrl: MutableState<Set<String>>
) {
    // Same positional rule as the top bar, with the argument order of
    // TranslateScreenSlots.bottomBar.
    val bottomBar = TranslateScreenSlots.bottomBar(
        translationViewModel, context, viewModel, clipboardManager, clipboardMessage, observedItems, ttsEnabled,
        onNavigateBack, actions, item, targetLanguage, ocrLanguage, showFeedback, translationOverlay, isSpeaking,
        isTtsEnabled, shareText, scopeTranslation, translationIndex, translationLockscreen, overlayImageUrl
    ) as (Composer, Int) -> Unit
    // Invoked with no padding, like the top bar.
    bottomBar(currentComposer, 0)
}

/**
 * Shown over the screen while the translation view model is processing (its processingFlow): a spinner on a
 * scrim, larger on large screens.
 */
@Composable
fun TranslationProgress(translationViewModel: TranslationViewModel2, showFeedback: (String) -> Unit, isLargeScreen: Boolean) {
    // The Box covers all the space it is given with black at 40% alpha and centres the spinner on
    // it.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.Center) {
        // For example, isLargeScreen true gives a 56 dp spinner and false gives 40 dp; nothing
        // else about it depends on the screen.
        CircularProgressIndicator(Modifier.size(if (isLargeScreen) 56.dp else 40.dp))
    }
}
