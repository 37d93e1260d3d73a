@file:JvmName("InputHeaderKt")

package app.translate.ui3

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.translate.TranslationHomeViewModel
import app.translate.TranslationUiState
import app.translate.TranslationViewModel
import app.translate.ui2.AutoDetectLanguage
import app.translate.ui7.HomeScreenKt
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import kotlin.jvm.internal.Ref

/**
 * The input card's header while it is expanded (AnimatedHeaderContent), as Layer A's
 * LaunchingViewV3HeaderContent: the source language's name on the left (while a result shows, the
 * language of the translation, marked " - Detected" when it was detected) and a close button on
 * the right that ends the input: the focus change it causes is swallowed once ([closeClicked]),
 * listening stops, the text is cleared and the input is dismissed as a submit would
 * (HomeScreenKt.handleTranslateAction).
 */
@Composable
fun InputHeader(
    isTablet: Boolean,
    viewModel: TranslationViewModel,
    homeViewModel: TranslationHomeViewModel,
    uiState: MutableState<TranslationUiState>,
    sourceLanguage: MutableState<Language>,
    inputFocused: MutableState<Boolean>,
    closeClicked: Ref.BooleanRef,
    listening: MutableState<Boolean>,
    editing: MutableState<Boolean>,
    focusManager: FocusManager,
    expanded: MutableState<Boolean>,
    screenFlag: MutableState<Boolean>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = if (isTablet) 15.dp else 10.dp)
            .then(if (isTablet) Modifier.padding(end = 4.dp) else Modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        val source = sourceLanguage.value.languageName.toString()
        // The source was detected when the selected source language is the auto-detect entry.
        val detected = sourceLanguage.value.languageCode == AutoDetectLanguage.autoDetectLanguage.languageCode
        Text(
            text = if (uiState.value.showingResult) {
                (viewModel.lastTranslation?.sourceLanguage?.languageName ?: source) + (if (detected) " - Detected" else "")
            } else source,
            modifier = Modifier.padding(start = 10.dp),
            color = MaterialTheme.colorScheme.onSurface,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "Close",
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.outline, shape = CircleShape)
                .size(20.dp)
                .padding(2.dp)
                .clickable {
                    closeClicked.element = true
                    inputFocused.value = false
                    listening.value = false
                    viewModel.stopSpeechAndClear()
                    focusManager.clearFocus(false)
                    HomeScreenKt.handleTranslateAction(viewModel, homeViewModel, editing, uiState, expanded, screenFlag)
                },
            tint = Color.White,
        )
    }
}
