/*
 * Draws the lower part of the translation screen as one column: an options row for the source
 * text, a divider, the editable target text field with its loading shimmer, and an options row for
 * the target text that fades in once translation finishes. The class takes view models, UI state
 * and several MutableState holders from its caller, and invoke reads them on every recomposition.
 * Each row gets its callbacks from handler factories that take these shared states. The target row
 * also reports its layout back through sizeTopBar and positionInRootTopBar.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.translate.database.models.Language
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.elements.TranslationTextFieldWithPopUpAndShimmer
import com.zoho.translate.ui.elements.v2.TextOptionsV2
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.dividerColor
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper

/**
 * Holds no state of its own, so every value shown on screen comes from the passed State and
 * MutableState holders or the two view models, and writes through the handlers land in those
 * shared holders.
 */
private class LaunchingViewV3AnimatedContent(
    private val viewModel: TranslationViewModel,
    private val screenHeight: Float,
    private val isLandscape: Boolean,
    private val translationUiState: State<TranslationUiState>,
    private val homeViewModel: TranslatorHomeViewModel,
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
    /**
     * Called as a composable function value, for example instance(scope), and emits the whole
     * column on each call.
     */
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // Bottom arrangement pushes all children to the bottom of whatever height the column is
        // given.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // Shows reading options for this source row only while reading is on and isSourceText
            // is true, so the source and target rows never both show them at once.
            Modifier.fillMaxWidth().let { modifier ->
                TextOptionsV2(
                    modifier = modifier.padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10),
                    textData = viewModel.translatedData,
                    isSourceOptions = true,
                    screenId = "TranslationHomeView",
                    copyHandler = translatedTextChangeHandler(viewModel),
                    onFavourite = homeViewModelHandler(homeViewModel),
                    isReadingOptions = translationUiState.value.isReading && viewModel.isSourceText == true
                )
            }
            // The padding on all sides also sets the vertical gap between the source options and
            // the target field.
            HorizontalDivider(
                modifier = Modifier.padding(MaterialTheme.dimens.commonDimensions.dp10),
                color = MaterialTheme.colorScheme.dividerColor
            )

            // for target options
            TranslationTextFieldWithPopUpAndShimmer(
                modifier = Modifier.padding(MaterialTheme.dimens.commonDimensions.dp10),
                textFieldModifier = Modifier.fillMaxWidth().heightIn(
                    if (isLandscape
                    ) {
                        (screenHeight * 0.2f).dp
                    } else {
                        (screenHeight * 0.25f).dp
                    }
                ),
                textSize = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium),
                languageName = (viewModel.translatedData?.targetLanguage?.languageName
                    ?: target.value.languageName.toString()) + " " +
                        (if (viewModel.isTranslationEdited) " - Edited" else ""),
                isLoadData = translationUiState.value.showTranslatingLoader,
                resultTextString = viewModel.translatedText,
                viewModel = viewModel,
                onDismissed = remember { feedbackAlertDismissHandler(showFeedbackAlert) },
                translatedTextEditHandler = translatedTextEditHandler(homeViewModel)
            )

            // Target options fade in once the translating loader is hidden
            val alphaState = animateFloatAsState(
                if (translationUiState.value.showTranslatingLoader) {
                    // Zero while the loader is showing, so the target options stay invisible and
                    // isFullyVisible stays false.
                    0.0f
                } else {
                    // When the loader hides, the alpha waits 50 ms and then rises to 1 over 300
                    // ms. If the loader comes back partway through, the animation turns around
                    // from its current value.
                    1.0f
                },
                animationSpec = tween(
                    300,
                    50,
                    FastOutLinearInEasing
                ), label = "alpha"
            )
            // The minimum height of the target field above scales with the screen: a screenHeight
            // of 800 gives 160 dp in landscape (0.2) and 200 dp in portrait (0.25). Its label uses
            // the translated data's target language name, or else target's name, followed by a
            // space. When the translation was edited, " - Edited" is added, which gives for
            // example "French  - Edited".
            TextOptionsV2(
                modifier = Modifier.fillMaxWidth()
                    .alpha(alphaValue(alphaState))
                    .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10)
                    .padding(bottom = MaterialTheme.dimens.commonDimensions.dp5)
                    .onGloballyPositioned(
                        remember {
                            // Kept in remember with no keys, so the callback keeps the sizeTopBar
                            // and positionInRootTopBar holders it captured on first composition.
                            // It runs after each layout with this row's coordinates.
                            topBarPositionHandler(
                                sizeTopBar,
                                positionInRootTopBar
                            )
                        }
                    ),
                textData = viewModel.translatedData,
                isSourceOptions = false,
                screenId = "TranslationHomeView",
                isFullyVisible = alphaValue(alphaState) == 1.0f,
                isFavorite = translationUiState.value.isFavorite,
                isGoodFeedbackGiven = translationUiState.value.isGoodFeedbackGiven,
                isReadingOptions = translationUiState.value.isReading && viewModel.isSourceText == false,
                copyHandler = copyHandler(viewModel, context),
                moreOptionsHandler = moreOptionsHandler(
                    context,
                    viewModel,
                    isGuestUser,
                    loginWithZoho,
                    tokenFetchListener,
                    showLoader,
                    addToFavouriteClick
                ),
                onReport = feedbackHandler(
                    viewModel,
                    proceedToFeedBackScreen
                ),
                onFavourite = favoriteHandler(homeViewModel)
            )
        }
    }

    /**
     * Holds the helper that reads the animated alpha.
     */
    companion object {
        /**
         * Called twice per composition, once for the alpha modifier and once for isFullyVisible,
         * so both see the same frame's value. isFullyVisible is true only when that value equals
         * 1.0f exactly.
         */
        private fun alphaValue(
            state: State<Float>,
        ): Float {
            // Reading value during composition subscribes this composable to the animation, so it
            // recomposes on every animation frame.
            return state.value
        }
    }
}
