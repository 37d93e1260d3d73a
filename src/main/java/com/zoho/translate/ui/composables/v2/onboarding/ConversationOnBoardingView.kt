/*
 * Shows an onboarding demo of a two-person conversation, with one half of the screen turned upside
 * down for the person sitting opposite. ConversationOnboardingView reads speech metadata from
 * OnBoardingViewModel. Each time that metadata changes, it runs a timed sequence: one speaker's
 * mic shows as listening, their text appears, then the other side's text appears, and finally both
 * sides reset to a tap-to-speak prompt. ConversationOnBoardingComponent draws one side: a language
 * label, faded text and a mic animation, all driven by values the parent passes in.
 */
package com.zoho.translate.ui.composables.v2.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.translate.R
import com.zoho.translate.ui.animations.MicWithWaveAnimation
import com.zoho.translate.ui.composables.v2.conversation.UserType
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.primaryColor
import com.zoho.translate.ui.theme.secondaryColor
import com.zoho.translate.viewmodels.OnBoardingViewModel
import kotlinx.coroutines.delay

/**
 * Draws one speaker's panel. It keeps no state of its own, so the text and the listening flag
 * change only when the caller recomposes it with new values.
 */
@Composable
fun ConversationOnBoardingComponent(language: String, content: String, languageColor: Color, buttonBgColor: Color, isMicListening: Boolean, isSource: Boolean, isTablet: Boolean) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(text = language, color = languageColor, fontSize = 12.sp)
            Icon(painter = painterResource(R.drawable.expand_more_24px), contentDescription = "", modifier = Modifier.size(12.dp), tint = languageColor)
        }
        // Fractional spacers take a share of the height given to this Column, so the gaps grow and
        // shrink with the screen.
        Spacer(Modifier.fillMaxHeight(0.10f))
        Text(text = content,
            modifier = Modifier.fillMaxWidth(0.7f),
            color = languageColor.copy(alpha = 0.5f), fontSize = 14.sp, textAlign = TextAlign.Center, lineHeight = 18.sp
        )
        // On tablets the source side gets a larger gap (0.4) than the target side (0.2). On phones
        // both sides use 0.15.
        if (isTablet){
            Spacer(Modifier.fillMaxHeight(if (isSource) 0.4f else 0.2f))
        } else{
            Spacer(Modifier.fillMaxHeight(0.15f))
        }
        // The mic is only an animation here. The click handler is empty, so tapping it does
        // nothing.
        MicWithWaveAnimation(Modifier.size(32.dp), buttonBgColor, true, isMicListening){}
    }
}

/**
 * Keeps the mic flags and both texts in local remembered state, which the effect below changes
 * over time.
 */
@Composable
fun ConversationOnboardingView(isTablet: Boolean, model: OnBoardingViewModel = hiltViewModel()) {
    val state by model.speechMetaData.collectAsStateWithLifecycle()
    val listeningCapt = stringResource(R.string.listening)
    val tapMicToSpeak = stringResource(R.string.tap_mic_to_speak)

    // These starting texts only cover the first frame. The effect replaces them once it starts.
    var targetText by remember { mutableStateOf(if (state.userType == UserType.SourceUser) "" else listeningCapt) }
    var sourceText by remember { mutableStateOf(if (state.userType == UserType.SourceUser) listeningCapt else "") }
    var micOneListening by remember { mutableStateOf(false) }
    var micTwoListening by remember { mutableStateOf(false) }

    // The effect is keyed on state, so new metadata cancels any sequence still running and starts
    // over. For a target speaker: at 0s the top mic listens and shows the listening text; at 1s
    // the mic stops and the target text appears; at 2s the source text appears; at 4s both show
    // the prompt.
    LaunchedEffect(state) {
        if (state.userType != UserType.SourceUser) {
            micTwoListening = true
            micOneListening = false
            targetText = listeningCapt
            sourceText = ""
            delay(1000)
            micTwoListening = false
            targetText = state.targetText
            delay(1000)
            sourceText = state.sourceText
        } else {
            micOneListening = true
            micTwoListening = false
            sourceText = listeningCapt
            targetText = ""
            delay(1000)
            micOneListening = false
            sourceText = state.sourceText
            delay(1000)
            targetText = state.targetText
        }
        delay(2000)
        targetText = tapMicToSpeak
        sourceText = tapMicToSpeak
    }

    // The first Column is the target side, rotated 180 degrees and filling 46% of the height. The
    // second Column holds the source side.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Target user
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.46f)
                .rotate(180f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.fillMaxHeight(if (isTablet) 0.1f else 0.05f))
            // The target side is tied to micTwoListening and uses primaryColor for both its text
            // and its mic.
            ConversationOnBoardingComponent(
                state.targetLang,
                targetText,
                primaryColor,
                primaryColor,
                micTwoListening,
                false,
                isTablet
            )
        }

        // Source user
        Column(Modifier.fillMaxWidth().fillMaxHeight(0.6f),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.fillMaxHeight(0.1f))
            // The source side is tied to micOneListening, and its text colour follows the theme.
            ConversationOnBoardingComponent(
                state.sourceLang,
                sourceText,
                getTextColor(MaterialTheme.colorScheme),
                secondaryColor,
                micOneListening,
                true,
                isTablet
            )
        }
    }
}
