/*
 * Renders an onboarding screen that shows a source phrase above its translation, each with a
 * language label. The data comes from the view model's translationDetails state.
 * TranslateOnBoardingView collects that state and passes the source fields to an upper panel and
 * the target fields to a lower panel. Both panels are drawn by OnBoardingTranslateComponent, which
 * cross-fades its label and text whenever their string values change.
 */
package com.zoho.translate.ui.composables.v2.onboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.translate.ui.elements.OnboardingShimmerText
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.primaryColor
import com.zoho.translate.ui.theme.secondaryColor
import com.zoho.translate.viewmodels.OnBoardingViewModel

@Composable
fun OnBoardingTranslateComponent(
    language: String,
    content: String,
    languageColor: Color,
    isSource: Boolean,
) {

    // The block is 60% of the parent width. The panel columns center it horizontally, while its
    // own children stay left-aligned.
    Column(
        Modifier.fillMaxWidth(0.6f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The fade runs only when the language string differs from the previous one, so
        // recomposing with the same value does not re-animate.
        AnimatedContent(
            targetState = language,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = ""
        ) {
            Text(
                text = it,
                color = languageColor,
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Column measures children in order against the height still left. This gap is therefore
        // 10% of what remains below the label, not of the full component.
        Spacer(Modifier.fillMaxHeight(0.1f))

        AnimatedContent(
            targetState = content,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = ""
        ) {

            // The translated side shows a shimmer effect instead of plain text
            if (isSource) {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.getTextColor(),
                    textAlign = TextAlign.Start,
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                OnboardingShimmerText(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    textColor = MaterialTheme.colorScheme.getTextColor(),
                    textAlign = TextAlign.Start
                )
            }
        }
    }

}

@Composable
fun TranslateOnBoardingView(
    isTablet: Boolean,
    onBoardingViewModel: OnBoardingViewModel = hiltViewModel()
) {

    // Collection pauses while the lifecycle is below STARTED. Each new translationDetails value
    // recomposes both panels.
    val state by onBoardingViewModel.translationDetails.collectAsStateWithLifecycle()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The upper panel takes 42% of the available height.
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.42f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The spacer sits inside a centered column, so it lowers the source block. On a phone
            // it takes 30% of the panel's 42%, about 12.6% of the screen. On a tablet it takes
            // 20%.
            Spacer(Modifier.fillMaxHeight(if (isTablet) 0.2f else 0.3f))

            OnBoardingTranslateComponent(
                language = "${state.sourceLanguageCode}",
                content = "${state.sourceText}",
                languageColor = secondaryColor,
                isSource = true
            )
        }

        // This fraction applies to the height left after the upper panel. Half of the remaining
        // 58% gives about 29% of the total.
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The spacer sets the gap between the two panels to 20% of the lower panel's height.
            Spacer(Modifier.fillMaxHeight(0.2f))

            OnBoardingTranslateComponent(
                language = "${state.targetLanguageCode}",
                content = "${state.translatedText}",
                languageColor = primaryColor,
                isSource = false
            )
        }
    }
}
