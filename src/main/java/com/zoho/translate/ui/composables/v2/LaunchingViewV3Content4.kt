/*
 * Builds the main input column of the translation home screen: a collapsible top layer, a spacer,
 * the source text field and an animated result section, stacked in that order. The column
 * recomputes `showTopLayer` from the translate-click flag, the focus flag and the translation UI
 * state. It then sizes the text field from `screenHeight`, with different fractions for tablet and
 * phone, for focus and for whether a result is showing. Most of the state is passed in as shared
 * `State`/`MutableState` holders, so this column and the child composables it calls read and write
 * the same values.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context
import android.speech.SpeechRecognizer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.elements.clearFocusOnKeyboardDismiss
import com.zoho.translate.ui.elements.v2.SourceTextField2
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Holds references to the screen's state holders, view models and callbacks, and keeps no state of
 * its own. Every value shown comes from these references when `invoke` composes. `invoke` is a
 * member extension on `ColumnScope`, so a caller needs both an instance of this class and a
 * `ColumnScope` receiver to call it.
 */
internal class LaunchingViewV3Content4(
    private val outerScrollState: ScrollState,
    private val translationUiState: State<TranslationUiState>,
    private val inputFocused: MutableState<Boolean>,
    private val isTablet: Boolean,
    private val isLandscape: Boolean,
    private val screenHeight: Float,
    private val focusRequester: FocusRequester,
    private val homeViewModel: TranslatorHomeViewModel,
    private val translateClicked: MutableState<Boolean>,
    private val showTopLayer: MutableState<Boolean>,
    private val viewModel: TranslationViewModel,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val source: MutableState<Language>,
    private val speechRecognizer: SpeechRecognizer,
    private val focusManager: FocusManager,
    private val isCloseClickedToClearText: Ref.BooleanRef,
    private val coroutineScope: CoroutineScope,
    private val showListeningLayout: MutableState<Boolean>,
    private val isExistingTranslation: MutableState<Boolean>,
    private val target: MutableState<Language>,
    private val showFeedbackAlert: MutableState<Boolean>,
    private val sizeTopBar: MutableState<IntSize>,
    private val positionInRootTopBar: MutableState<Offset>,
    private val context: Context,
    private val isGuestUser: State<Boolean>,
    private val loginWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    private val tokenFetchListener: LaunchingViewV3TokenFetchListener,
    private val showLoader: MutableState<Boolean>,
    private val addToFavouriteClick: MutableState<Boolean>,
    private val proceedToFeedBackScreen: (FeedbackData) -> Unit
) {

    // Recomposes whenever any `State` read below changes, such as the focus flag, the
    // translate-click flag or the translation UI state, and rebuilds every modifier from the
    // current values.
    @Composable
    operator fun ColumnScope.invoke()  {

        // Scrolling and the scrollbar are attached only while a result is showing. Otherwise the
        // column gets a plain `Modifier`, cannot scroll, and `outerScrollState` is left untouched.
        Column(
            modifier = Modifier.then(
                if(translationState(translationUiState).showingResult) Modifier
                    .padding(vertical = getDimens(MaterialTheme).commonDimensions.dp5)
                    .verticalScrollbar(outerScrollState)
                    .verticalScroll(outerScrollState)
                else Modifier
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // This assignment runs on every recomposition of this column. Any value written to
            // `showTopLayer` elsewhere is replaced here the next time the column composes. The
            // layer stays visible if even one condition holds, for example when the field is
            // unfocused but still contains source text.
            showTopLayer.value = (translateClickedValue(translateClicked) || inputFocused.value || (translationState(translationUiState).showingResult) || (translationState(translationUiState).sourceText.isNotEmpty()) )

            // Expands the top layer downward when it appears and shrinks it upward when it hides.
            // It reads the flag that was assigned just above in the same composition.
            AnimatedVisibility(
                modifier = Modifier,
                visible = showTopLayerValue(showTopLayer),
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {

                // Receives the same state holders rather than copies of their values, so reads and
                // writes inside the animated layer use the instances this column uses.
                LaunchingViewV3Content4Animated(
                    isTablet = isTablet,
                    viewModel = viewModel,
                    selectionViewModel = selectionViewModel,
                    source= source,
                    speechRecognizer = speechRecognizer,
                    focusManager = focusManager,
                    isCloseClickedToClearText = isCloseClickedToClearText,
                    coroutineScope = coroutineScope,
                    showListeningLayout = showListeningLayout,
                    isExistingTranslation = isExistingTranslation,
                    inputFocused = inputFocused,
                    translationUiState = translationUiState,
                    showTopLayer = showTopLayer,
                    translateClicked = translateClicked
                )
            }
            // Adds a dp20 gap only while the top layer is hidden, and the gap collapses to dp0
            // once the layer shows. `animateContentSize` animates the height change instead of
            // letting it jump.
            Spacer(Modifier.animateContentSize()
                .fillMaxWidth()
                .height(if(showTopLayerValue(showTopLayer)) getDimens(MaterialTheme).commonDimensions.dp0 else getDimens(MaterialTheme).commonDimensions.dp20))
            // These fractions are multiplied by `screenHeight`. With `screenHeight` = 800, the
            // idle field on either device gets min 320 and max 400.
            var topHeightFraction = 0.4f
            var maxHeightFraction = 0.5f
            // The tablet branch reassigns this value. The phone branch does not read it and uses a
            // literal 0.25 instead.
            var topHeightFractionLandscape = 0.25f

            // Both branches apply `heightIn` before `padding`, so the padding sits inside the
            // height bounds. Both attach `focusRequester` and pass device-specific focus and
            // keyboard-dismiss handlers. The tablet branch sizes the field from focus and
            // orientation. The phone branch ignores focus for height and also treats a pending
            // translate click like a showing result.
            val commonTextModifier = if(isTablet) {

                // Portrait and landscape tablets differ only in the minimum height used while a
                // result is showing: 0.25 in portrait, 0.20 in landscape.
                topHeightFractionLandscape = if (isLandscape) 0.20f else 0.25f
                // While focused the field keeps a fixed height
                val focusedHeightFraction = if (isLandscape) 0.25f else 0.35f

                 // Height is picked in this order: focused, then showing result, then idle.
                 // Example with `screenHeight` = 1000 on a landscape tablet: when focused, min and
                 // max are both 250. When showing a result, min is 200 and max is 900. When idle,
                 // min is 400 and max is 500.
                 Modifier
                     .heightIn(
                        min = Dp(screenHeight * if (inputFocused.value) focusedHeightFraction else if (translationState(
                                translationUiState
                            ).showingResult
                        ) {
                            // The minimum shrinks to this value while a result is showing, which
                            // leaves room below the field for the result section.
                            topHeightFractionLandscape
                        } else topHeightFraction),
                        max = Dp(screenHeight * if (inputFocused.value) focusedHeightFraction else if (translationState(
                                translationUiState
                            ).showingResult
                        ) 0.9f else maxHeightFraction)
                    )
                     .fillMaxWidth()
                     .padding(horizontal = getDimens(MaterialTheme).commonDimensions.dp20)
                     .padding(
                        bottom = if (!inputFocused.value && !translationState(
                                translationUiState
                            ).showingResult
                        ) getDimens(MaterialTheme).commonDimensions.dp20 else getDimens(
                            MaterialTheme
                        ).commonDimensions.dp10
                    )
                    .focusRequester(focusRequester)
                    .onFocusChanged(
                        FocusChangedTablet(
                            isCloseClickedToClearText = isCloseClickedToClearText,
                            inputFocused = inputFocused,
                            homeViewModel = homeViewModel,
                            showListeningLayout = showListeningLayout,
                            isExistingTranslation = isExistingTranslation,
                            translationUiState = translationUiState,
                            viewModel = viewModel
                        )
                    ).clearFocusOnKeyboardDismiss(
                        KeyboardDismissTablet(
                            isExistingTranslation = isExistingTranslation,
                            viewModel = viewModel,
                            selectionViewModel = selectionViewModel,
                            translationUiState = translationUiState,
                            showTopLayer = showTopLayer,
                            translateClicked = translateClicked
                        )
                    )

            } else  Modifier
                .fillMaxWidth()
                .heightIn(
                    min = Dp(screenHeight * if (translationState(translationUiState).showingResult || translateClickedValue(translateClicked)) 0.25f else topHeightFraction),
                    max = Dp(screenHeight * if (translationState(translationUiState).showingResult || translateClickedValue(translateClicked)) 0.9f else maxHeightFraction)
                )
                .padding(horizontal = getDimens(MaterialTheme).commonDimensions.dp20)
                .padding(bottom = if(!inputFocused.value && !translationState(translationUiState).showingResult) getDimens(MaterialTheme).commonDimensions.dp20 else getDimens(MaterialTheme).commonDimensions.dp10)
                .focusRequester(focusRequester)
                .onFocusChanged(
                    FocusChangedPhone(
                        isCloseClickedToClearText = isCloseClickedToClearText,
                        inputFocused = inputFocused,
                        homeViewModel = homeViewModel,
                        showListeningLayout = showListeningLayout,
                        isExistingTranslation = isExistingTranslation,
                        translationUiState = translationUiState,
                        viewModel = viewModel
                    )
                ).clearFocusOnKeyboardDismiss(
                    KeyboardDismissPhone(
                        isExistingTranslation = isExistingTranslation,
                        viewModel = viewModel,
                        selectionViewModel = selectionViewModel,
                        translationUiState = translationUiState,
                        showTopLayer = showTopLayer,
                        translateClicked = translateClicked
                    )
                )
            // The hint key depends on whether the listening layout is showing, and the lookup uses
            // the current source language code. If the view model returns null, the hint falls
            // back to the matching string resource, so the hint is never null.
            val hint = homeViewModel.getMetaUiStringForLangCode(
                if(showListeningValue(showListeningLayout)) "translate.ui.text.speaknow"
                else "translate.ui.text.typehere",
                sourceLanguageValue(source).languageCode.toString()
            ) ?: stringResource(id = if(showListeningValue(showListeningLayout)) R.string.speak_now_capt else R.string.translation_hint_capt)

            // The text always comes from the UI state, not from local state. Typing therefore
            // shows up only after `SourceTextChange` updates it through the view model.
            SourceTextField2(
                modifier = commonTextModifier,
                text = translationState(translationUiState).sourceText,
                hint = hint,
                onValueChange = SourceTextChange(
                    viewModel,
                    coroutineScope,
                    focusRequester,
                    inputFocused
                ),
            )

            // In a `ColumnScope`, `AnimatedVisibility` defaults to fade plus vertical expand or
            // shrink. The result section appears and hides with the same `showingResult` flag that
            // enables scrolling on the outer column.
            AnimatedVisibility(
                visible = (translationState(translationUiState).showingResult),
                modifier = Modifier
            ) {

                // Gets `screenHeight` and `isLandscape` along with the top bar's measured size and
                // root position, and passes them on so the result section can size and place
                // itself.
                LaunchingViewV3Content4Result(
                    viewModel = viewModel,
                    screenHeight = screenHeight,
                    isLandscape = isLandscape,
                    translationUiState = translationUiState,
                    homeViewModel = homeViewModel,
                    target = target,
                    showFeedbackAlert = showFeedbackAlert,
                    sizeTopBar = sizeTopBar,
                    positionInRootTopBar = positionInRootTopBar,
                    context = context,
                    isGuestUser = isGuestUser,
                    loginWithZoho = loginWithZoho,
                    tokenFetchListener = tokenFetchListener,
                    showLoader = showLoader,
                    addToFavouriteClick = addToFavouriteClick,
                    proceedToFeedBackScreen = proceedToFeedBackScreen
                )

            }
        }
    }
}
