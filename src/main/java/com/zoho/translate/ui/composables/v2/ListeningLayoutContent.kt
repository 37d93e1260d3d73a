/*
 * Composable content for the listening state: it starts speech recognition in the current source
 * language, plays a Lottie animation driven by the supplied animation state, and shows a stop
 * button beneath it. Its type matches an AnimatedVisibility content lambda, and the scope argument
 * is not used. The shared MutableState holders for the languages, input focus and listening flag,
 * with both view models and the recognizer, go unchanged into ListeningClickAction. That action is
 * the stop button's click handler, so any state change from stopping travels through those holders
 * and view models rather than through a return value.
 */
package com.zoho.translate.ui.composables.v2

import android.speech.SpeechRecognizer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.getSpeechRecognizer
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getTextColorRed
import com.zoho.translate.ui.theme.getTextViewColors
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class ListeningLayoutContent(
    private val paddingValues: PaddingValues,
    private val speechRecognizer: SpeechRecognizer?,
    private val progress: LottieAnimationState,
    private val source: MutableState<Language>,
    private val composition: LottieCompositionResult,
    private val inputFocused: MutableState<Boolean>,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val viewModel: TranslationViewModel,
    private val showListeningLayout: MutableState<Boolean>,
    private val target: MutableState<Language>,
    private val translationUiState: State<TranslationUiState>,
    private val homeViewModel: TranslatorHomeViewModel
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Only the bottom inset of the passed padding values is applied; the top and side insets
        // are ignored.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = paddingValues.calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Listening starts as soon as the layout is composed, in the source language
            LaunchedEffect(speechRecognizer) {
                // The effect is keyed only on the recognizer, so it runs again when a different
                // recognizer instance arrives but not when the source language changes. The
                // language code is read once per launch, and a null recognizer starts nothing.
                speechRecognizer?.startListening(getSpeechRecognizer(source.value.languageCode.toString()))
            }
            // Keying remember on progress keeps a single ListeningProgress wrapper across
            // recompositions and builds a new one only for a new animation state object. The
            // animation takes 80% of the width and half of the available height.
            LottieAnimation(
                composition = composition.value,
                progress = remember(progress) { ListeningProgress(progress) },
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .fillMaxHeight(0.5f)
            )

            // A full-width box whose only child centres itself, which places the stop button
            // horizontally in the middle below the animation.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The stop button is a 44 dp tall box clipped to the standard button shape and
                // filled with the text-view background colour. A new ListeningClickAction is built
                // with the current state holders on each recomposition.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .height(44.dp)
                        .clip(ButtonDefaults.shape)
                        .background(getTextViewColors(MaterialTheme.colorScheme))
                        .clickable(
                            onClick = ListeningClickAction(
                                inputFocused,
                                selectionViewModel,
                                viewModel,
                                speechRecognizer,
                                showListeningLayout,
                                source, target,
                                translationUiState
                            )
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The label prefers the meta UI string looked up for the source language code
                    // and falls back to the bundled stop_listening resource only when that lookup
                    // returns null. It is drawn in red with the theme's horizontal padding.
                    Text(
                        text = homeViewModel.getMetaUiStringForLangCode("translate.ui.audio.stoplistening",
                            source.value.languageCode.toString()) ?: stringResource(R.string.stop_listening),
                        modifier = Modifier.align(Alignment.Center).padding(horizontal = getDimens(MaterialTheme).commonDimensions.contentHorizontalPadding, vertical = 0.dp),
                        fontSize = getDimens(
                            MaterialTheme
                        ).commonDimensions.textSize,
                        textAlign = TextAlign.Center,
                        style = TextStyle(color = getTextColorRed(MaterialTheme.colorScheme))
                    )
                }
            }
        }
    }
}
