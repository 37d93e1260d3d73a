/*
 * Renders a bottom bar with a tappable hint text and two input buttons, microphone and camera,
 * inside a card with only the top corners rounded. Each of the three tap handlers first asks
 * NetworkUtils whether a network is available, and shows a short toast instead of calling back
 * when it is not. The mic handler also refuses while isAutoDetectSelected is true, and the mic
 * icon turns gray in that state. Mic and camera taps log an analytics event with screenName just
 * before invoking their callback, while the hint text tap logs nothing.
 */
package com.zoho.translate.ui.composables

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.ui.elements.CustomIconButton
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.textHintColor
import com.zoho.translate.utils.NetworkUtils

/**
 * isAutoDetectSelected defaults to false, so callers that omit it get an enabled mic. Each
 * callback is invoked only after the checks in its handler pass.
 */
@Composable
fun TranslateBottomView(
    isAutoDetectSelected: Boolean = false,
    onTranslateTextClicked: () -> Unit,
    onCameraClicked: () -> Unit,
    onSpeechClicked: () -> Unit,
    screenName: String
) {
    // Both messages are resolved here during composition because stringResource is composable and
    // cannot be called from the click lambdas below. The lambdas only read these captured values.
    val noInternetMessage = stringResource(id = R.string.no_internet_connection)
    val noAudioTranslation = stringResource(id = R.string.no_audio_translation)
    val context = LocalContext.current
    // The lazy delegate defers constructing NetworkUtils until the first tap that needs it. It is
    // a local of this composition, so each recomposition starts a fresh, unconstructed delegate.
    val networkUtils by lazy {
        NetworkUtils(context)
    }
    Card(
        shape = RoundedCornerShape(
            topStart = MaterialTheme.getDimens().commonDimensions.dp10,
            topEnd = MaterialTheme.getDimens().commonDimensions.dp10,
            bottomStart = MaterialTheme.getDimens().commonDimensions.dp0,
            bottomEnd = MaterialTheme.getDimens().commonDimensions.dp0
        ),
        elevation = MaterialTheme.getDimens().commonDimensions.dp10
    ) {
        // The fixed 70dp height is shared by the hint text and the buttons, which are both
        // centered vertically within it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(MaterialTheme.getDimens().commonDimensions.dp70)
                .background(color = Color.White),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // fillMaxWidth(0.7f) takes 70% of the row, and the button row after it fills what is
            // left. For example, a 400dp wide row gives 280dp to the text and 120dp to the
            // buttons. clickable comes before padding in the chain, so the touch area includes the
            // padding around the hint.
            Text(
                text = stringResource(id = R.string.translation_hint_capt),
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .clickable {
                        // The network check is made at tap time rather than at composition, so it
                        // reflects the connection when the user taps.
                        if (networkUtils.isNetworkAvailable()) {
                            onTranslateTextClicked.invoke()
                        } else {
                            Toast
                                .makeText(context, noInternetMessage, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    .padding(
                        start = MaterialTheme.getDimens().commonDimensions.dp20,
                        top = MaterialTheme.getDimens().commonDimensions.dp10,
                        end = MaterialTheme.getDimens().commonDimensions.dp0,
                        bottom = MaterialTheme.getDimens().commonDimensions.dp10
                    ),
                color = textHintColor,
                textAlign = TextAlign.Start,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = MaterialTheme.getDimens().commonDimensions.dp10),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getDimens().commonDimensions.dp10),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checks run in a fixed order. No network yields the no-internet toast even
                // when auto-detect is selected, and only with a network does the auto-detect flag
                // choose between the audio refusal toast and speech input.
                CustomIconButton(
                    onClick = {
                        if (networkUtils.isNetworkAvailable()) {
                            if (!isAutoDetectSelected){
                                // The event is logged only on the path that proceeds, before
                                // onSpeechClicked, so refused taps are not logged.
                                Analytics.logEvent(ZAEvents.TRANSLATE_VIEW.AUDIO_INPUT, screenName)
                                onSpeechClicked.invoke()
                            } else {
                                Toast
                                    .makeText(context, noAudioTranslation, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {
                            Toast
                                .makeText(context, noInternetMessage, Toast.LENGTH_SHORT)
                                .show()
                        }
                    },
                    modifier = Modifier
                        .padding(vertical = MaterialTheme.getDimens().commonDimensions.dp10)
                        .clip(CircleShape)
                        .background(getAppBackground(MaterialTheme.colorScheme)),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_audio_mic),
                            contentDescription = "Speak",
                            modifier = Modifier.padding(MaterialTheme.getDimens().commonDimensions.dp10),
                            tint = if (isAutoDetectSelected) Color.Gray else MaterialTheme.colorScheme.primary,
                        )
                    }
                )
                // Camera input has no auto-detect check, so only network availability gates it.
                // Its vertical padding is applied before clip, so the circular background sits
                // inside that padding.
                CustomIconButton(
                    onClick = {
                        if (networkUtils.isNetworkAvailable()) {
                            Analytics.logEvent(ZAEvents.TRANSLATE_VIEW.CAMERA_INPUT, screenName)
                            onCameraClicked.invoke()
                        } else {
                            Toast
                                .makeText(context, noInternetMessage, Toast.LENGTH_SHORT)
                                .show()
                        }
                    },
                    modifier = Modifier
                        .padding(vertical = MaterialTheme.getDimens().commonDimensions.dp10)
                        .clip(CircleShape)
                        .background(getAppBackground(MaterialTheme.colorScheme)),
                    content = {
                        Text(
                            color = MaterialTheme.colorScheme.primary,
                            text = stringResource(id = R.string.camera_scan)
                        )
                    }
                )
            }
        }
    }
}
