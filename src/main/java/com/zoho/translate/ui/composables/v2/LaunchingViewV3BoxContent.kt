/*
 * Lays out the home screen's translation area inside a BoxWithConstraints. The class keeps no
 * state of its own except one remembered dialog flag; it holds view models, callbacks and
 * caller-owned State objects and hands them to helper builders that produce each section's
 * content. Invoking it inside the box scope stacks, top to bottom, the language selector, the
 * translation card, a tablet-only row under the card, the new-translation button and the speech
 * input row. A feedback toast is drawn after that column. Each section's visibility is decided by
 * reading translationUiStateState.value during composition, so changes to the UI state recompose
 * the sections.
 */
package com.zoho.translate.ui.composables.v2

import android.Manifest
import android.content.Context
import android.speech.SpeechRecognizer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.composables.v2.languageselection.LanguageDisplayComponent
import com.zoho.translate.ui.elements.SimpleAlertDialog
import com.zoho.translate.ui.elements.SinglePermissionHandler
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getTextViewColors
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import kotlin.jvm.internal.Ref
import kotlin.text.trim
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the BoxWithConstraints in Launching View V3: language selector, translation
 * card, new-translation button, speech input row with the audio permission dialog, and
 * the good-feedback toast.
 */
private class LaunchingViewV3BoxContent(
    private val isTablet: Boolean,
    private val isLandscape: Boolean,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val screenHeight: Float,
    private val isVisible: Boolean,
    private val paddingValues: PaddingValues,
    private val homeViewModel: TranslatorHomeViewModel,
    private val sourceState: MutableState<Language>,
    private val targetState: MutableState<Language>,
    private val selectLanguage: (Boolean, Language, Boolean) -> Unit,
    private val focusManger: FocusManager,
    private val viewModel: TranslationViewModel,
    private val mContext: Context,
    private val noInternetMessage: String,
    private val translateClickedState: MutableState<Boolean>,
    private val isExistingTranslationState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val focusRequester: FocusRequester,
    private val inputFocused: MutableState<Boolean>,
    private val isGuestUserState: State<Boolean>,
    private val translationUiStateState: State<TranslationUiState>,
    private val sizeForTabletState: MutableState<IntSize>,
    private val outerScrollState: ScrollState,
    private val showTopLayerState: MutableState<Boolean>,
    private val speechRecognizer: SpeechRecognizer,
    private val isCloseClickedToClearText: Ref.BooleanRef,
    private val showListeningLayoutState: MutableState<Boolean>,
    private val showFeedbackAlertState: MutableState<Boolean>,
    private val sizeTopBarState: MutableState<IntSize>,
    private val positionInRootTopBarState: MutableState<Offset>,
    private val loginWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    private val tokenFetchListener: LaunchingViewV3TokenFetchListener,
    private val showLoaderState: MutableState<Boolean>,
    private val addToFavouriteClickState: MutableState<Boolean>,
    private val proceedToFeedBackScreen: (FeedbackData) -> Unit,
    private val isKeyboardVisibleState: State<Boolean>,
    private val progress: LottieAnimationState,
    private val composition: LottieCompositionResult
) {

    // Declared as an operator extension on BoxWithConstraintsScope, so it can only run where that
    // receiver is available, such as inside BoxWithConstraints content. Every State.value read
    // below happens in this composable, so it recomposes when any of those states change. The
    // remembered dialog flag is the only state it creates; all other state is owned by the caller
    // and shared with the helper builders.
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {

        // Copies the box's measured maximum width into a local before entering Column, so the
        // tablet width fraction below refers to the box constraint. For example, a 1000dp box
        // gives the selector 600dp in landscape and 800dp in portrait.
        val maxWidth = maxWidth
        // Uses a bare Modifier, so the column sizes to its children within the box constraints.
        // Children appear in call order, which fixes the vertical order of the sections.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The callback, translation callback and display target are rebuilt by helper
            // functions on each recomposition from the current states and view models. On tablets
            // the selector is narrowed to a fraction of the box width, given dp10 of bottom and
            // horizontal padding, and centred with the ColumnScope align modifier. On phones it
            // gets a plain Modifier and keeps its own default sizing.
            LanguageDisplayComponent(
                targetSelected = targetState.value,
                sourceSelected = sourceState.value,
                languageSelectionViewModel = selectionViewModel,
                callback = languageSelectedCallback(selectionViewModel, selectLanguage, homeViewModel, focusManger, viewModel, mContext, noInternetMessage, translateClickedState, isExistingTranslationState, sourceState, targetState, coroutineScope, focusRequester, inputFocused, isGuestUserState),
                translationCallback = languageDisplayCallback(viewModel, translationUiStateState, sourceState, targetState),
                languageDisplayTarget = languageDisplayTarget(homeViewModel, sizeForTabletState),
                modifier = if (isTablet) Modifier
                    .width(maxWidth * if (isLandscape) 0.6f else 0.8f)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = getDimens(MaterialTheme).commonDimensions.dp10
                    )
                    .padding(
                        horizontal = getDimens(MaterialTheme).commonDimensions.dp10,
                        vertical = 0.dp
                    )
                    .align(Alignment.CenterHorizontally) else Modifier
            )

            // The scroll state belongs to the caller, so its scroll position is not reset when
            // this class is created again; it is passed unchanged into the card content.
            val scrollState = outerScrollState

            // The card's height is capped at screenHeight, taken as dp, times 0.85 on tablets in
            // portrait and 0.8 in every other case. For example, 900 gives 765dp or 720dp. Bottom
            // padding follows the scaffold's bottom inset while isVisible is true and falls back
            // to dp10 otherwise. Padding comes before shadow in the chain, so the shadow is drawn
            // around the padded inner area. The shadow and the card use the same dp16 rounded
            // shape so their outlines match.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = (screenHeight * if (isTablet && !isLandscape) 0.85f else 0.8f).dp)
                    .padding(
                        start = getDimens(MaterialTheme).commonDimensions.dp10,
                        top = getDimens(MaterialTheme).commonDimensions.dp10,
                        end = getDimens(MaterialTheme).commonDimensions.dp10,
                        bottom = if (isVisible) paddingValues.calculateBottomPadding() else getDimens(
                            MaterialTheme
                        ).commonDimensions.dp10
                    )
                    .shadow(
                        elevation = 0.8.dp,
                        shape = RoundedCornerShape(getDimens(MaterialTheme).commonDimensions.dp16),
                        spotColor = Color.Black.copy(alpha = 0.4f)
                    ),
                shape = RoundedCornerShape(getDimens(MaterialTheme).commonDimensions.dp16),
                colors = CardDefaults.cardColors(
                    containerColor = getTextViewColors(MaterialTheme.colorScheme),
                ),
                content = launchingViewCardContent(
                    scrollState = scrollState,
                    translationUiStateState = translationUiStateState,
                    inputFocused = inputFocused,
                    isTablet = isTablet,
                    isLandscape = isLandscape,
                    screenHeight = screenHeight,
                    focusRequester = focusRequester,
                    homeViewModel = homeViewModel,
                    translateClickedState = translateClickedState,
                    showTopLayerState = showTopLayerState,
                    viewModel = viewModel,
                    selectionViewModel = selectionViewModel,
                    sourceState = sourceState,
                    speechRecognizer = speechRecognizer,
                    focusManger = focusManger,
                    isCloseClickedToClearText = isCloseClickedToClearText,
                    coroutineScope = coroutineScope,
                    showListeningLayoutState = showListeningLayoutState,
                    isExistingTranslationState = isExistingTranslationState,
                    targetState = targetState,
                    showFeedbackAlertState = showFeedbackAlertState,
                    sizeTopBarState = sizeTopBarState,
                    positionInRootTopBarState = positionInRootTopBarState,
                    mContext = mContext,
                    isGuestUserState = isGuestUserState,
                    loginWithZoho = loginWithZoho,
                    tokenFetchListener = tokenFetchListener,
                    showLoaderState = showLoaderState,
                    addToFavouriteClickState = addToFavouriteClickState,
                    proceedToFeedBackScreen = proceedToFeedBackScreen
                ),
            )


            // Only on tablets, while no result is shown
            if (isTablet && !translationUiStateState.value.showingResult) {
                // Shows only when the trimmed source text is non-empty, the speech view is off,
                // the device is in portrait and homeViewModel reports it is not foldable. For
                // example, source text of only spaces trims to empty and keeps it hidden. Because
                // the surrounding if removes this block from composition as soon as a result is
                // shown, that change makes it disappear at once, with no fade-out.
                AnimatedVisibility(
                    visible = translationUiStateState.value.sourceText.trim()
                        .isNotEmpty() && !translationUiStateState.value.showSpeechView && !isLandscape && !homeViewModel.isFoldable(),
                    enter = fadeIn(),
                    exit = fadeOut(),
                    content = launchingViewSpeechCheckContent(
                        isGuestUserState = isGuestUserState,
                        isKeyboardVisibleState = isKeyboardVisibleState,
                        homeViewModel = homeViewModel,
                        focusManger = focusManger,
                        selectionViewModel = selectionViewModel,
                        viewModel = viewModel,
                        mContext = mContext,
                        noInternetMessage = noInternetMessage,
                        translateClickedState = translateClickedState,
                        isExistingTranslationState = isExistingTranslationState,
                        sourceState = sourceState,
                        targetState = targetState,
                        coroutineScope = coroutineScope,
                        focusRequester = focusRequester,
                        inputFocused = inputFocused
                    )
                )
            }

            // Visible only when the device is not foldable and both showNewTranslationBtn and
            // showingResult are true. Unlike the tablet block above, it stays in composition, so
            // both the fade-in and the fade-out run.
            AnimatedVisibility(
                visible = !homeViewModel.isFoldable() && translationUiStateState.value.showNewTranslationBtn && translationUiStateState.value.showingResult,
                enter = fadeIn(),
                exit = fadeOut(),
                content = launchingViewNewTranslationContent(
                    isTablet = isTablet,
                    isLandscape = isLandscape,
                    focusManger = focusManger,
                    viewModel = viewModel,
                    selectionViewModel = selectionViewModel,
                    isExistingTranslationState = isExistingTranslationState,
                    translationUiStateState = translationUiStateState,
                    showTopLayerState = showTopLayerState,
                    translateClickedState = translateClickedState
                )
            )

            // The speech row exists only while the UI state asks for the speech view. Its
            // weight(1f) gives it the column height left over after the sections above have been
            // measured.
            if (translationUiStateState.value.showSpeechView) {
                // The row centres the listening panel both horizontally and vertically within the
                // leftover space.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Remembered inside the if, so the flag lives only as long as the speech view
                    // is shown. Each time the speech view is shown again, the flag starts as
                    // false.
                    val showPermissionDialog = remember { mutableStateOf(false) }
                    // The dialog is composed only while the flag is true. Setting the flag to
                    // false removes the dialog from composition.
                    if (showPermissionDialog.value) {
                        // The confirm handler is built from viewModel and the same flag object
                        // that controls whether this dialog stays composed.
                        SimpleAlertDialog(
                            stringResource(R.string.permission_for_audio),
                            permissionDialogConfirm(viewModel, showPermissionDialog)
                        )
                    }

                    // The listening panel slides in and out vertically using the shared offset
                    // functions, and its visibility follows showListeningLayoutState. That same
                    // state object is also handed to the panel content and to the permission
                    // callback, so all three work with one flag.
                    AnimatedVisibility(
                        visible = showListeningLayoutState.value,
                        enter = slideInVertically(
                            initialOffsetY = slideInOffset2
                        ),
                        exit = slideOutVertically(
                            targetOffsetY = slideOutOffset3
                        ),
                        content = launchingViewSpeechContent(
                            paddingValues = paddingValues,
                            speechRecognizer = speechRecognizer,
                            progress = progress,
                            targetState = targetState,
                            composition = composition,
                            inputFocused = inputFocused,
                            selectionViewModel = selectionViewModel,
                            viewModel = viewModel,
                            showListeningLayoutState = showListeningLayoutState,
                            sourceState = sourceState,
                            translationUiStateState = translationUiStateState,
                            homeViewModel = homeViewModel
                        )
                    )
                    // Handles the RECORD_AUDIO permission only while the speech row is composed.
                    // Its grant callback receives the listening and dialog flags, the focus state
                    // and the focus manager, which are the same objects that drive the panel and
                    // the dialog above.
                    SinglePermissionHandler(
                        permission = Manifest.permission.RECORD_AUDIO,
                        onPermissionGranted = permissionHandlerCallback(inputFocused, homeViewModel, showListeningLayoutState, showPermissionDialog, focusManger)
                    )
                }
            }
        }

        // Placed outside the Column, so it is a direct child of the box and does not take part in
        // the column's stacking. Because it is drawn after the Column, it appears above the
        // column's content. The toast content receives the top bar's size and root position states
        // along with the feedback callback.
        AnimatedVisibility(
            visible = translationUiStateState.value.showGoodFeedbackToast,
            enter = fadeIn(),
            exit = fadeOut(),
            content = toastContent(isTablet, sizeTopBarState, positionInRootTopBarState, viewModel, proceedToFeedBackScreen)
        )
    }

}
