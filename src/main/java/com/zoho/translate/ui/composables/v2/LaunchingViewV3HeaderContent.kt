/*
 * Draws the header row above the input, with the source-language label on the left and a close
 * icon on the right. The label switches between the chosen source language and the language of the
 * last translated data. The close icon passes every shared state holder to a
 * LaunchingViewV3CloseClick handler, including the one-shot Ref.BooleanRef flag that the focus
 * handlers read.
 */
package com.zoho.translate.ui.composables.v2

import android.speech.SpeechRecognizer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.theme.closeIconBackgroundColor
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.languageTextColor
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Holds the screen's state holders and view models as fields so invoke can read them and pass them
 * on to the close handler; isTablet is fixed when the object is built.
 */
internal class LaunchingViewV3HeaderContent(
    private val isTablet: Boolean,
    private val viewModel: TranslationViewModel,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val translationUiState: State<TranslationUiState>,
    private val sourceState: MutableState<Language>,
    private val inputFocused: MutableState<Boolean>,
    private val speechRecognizer: SpeechRecognizer,
    private val focusManager: FocusManager,
    private val isCloseClickedToClearText: Ref.BooleanRef,
    private val coroutineScope: CoroutineScope,
    private val showListeningLayoutState: MutableState<Boolean>,
    private val isExistingTranslationState: MutableState<Boolean>,
    private val showTopLayerState: MutableState<Boolean>,
    private val translateClickedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Tablets get dp15 instead of dp10 of vertical padding, plus an extra 4.dp at the end.
        // SpaceBetween pushes the label and the icon to opposite edges.
        Row(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = MaterialTheme.dimens.commonDimensions.dp10,
                        vertical = if (isTablet) MaterialTheme.dimens.commonDimensions.dp15 else MaterialTheme.dimens.commonDimensions.dp10
                    ).then(if(isTablet) Modifier.padding(end = 4.dp) else Modifier),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // While a result shows, the label prefers the source language of
            // viewModel.translatedData and falls back to sourceState. For example, with no
            // translated data, a sourceState of French and a detected language set, it reads
            // "French - Detected".
            Text(
                text = if(translationUiState.value.showingResult) {
                    (viewModel.translatedData?.sourceLanguage?.languageName ?: sourceState.value.languageName.toString()) + (if(selectionViewModel.detectedLanguage != null) " - Detected" else "")
                } else sourceState.value.languageName.toString(),
                modifier = Modifier
                    .padding(start = MaterialTheme.dimens.commonDimensions.dp10),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.languageTextColor
                )
            )
            // Modifier order matters here: the circle is painted over the full 20.dp, but
            // clickable comes after padding, so the tap area is the inner 16.dp square. A new
            // close handler object is built on every recomposition.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "Close",
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.closeIconBackgroundColor, shape = CircleShape)
                    .size(20.dp)
                    .padding(2.dp)
                    .clickable(onClick = LaunchingViewV3CloseClick(viewModel, inputFocused,speechRecognizer,focusManager,isCloseClickedToClearText,coroutineScope,translationUiState,showListeningLayoutState,isExistingTranslationState,selectionViewModel,showTopLayerState,translateClickedState)),
                tint = Color.White,
            )
        }
    }
}
