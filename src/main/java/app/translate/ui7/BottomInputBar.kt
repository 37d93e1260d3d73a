package app.translate.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.firstrun.CameraMode
import app.firstrun.StarTrigger
import app.firstrun2.OnboardingController
import com.zoho.translate.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home screen's prompt layer (HomeScreenKt's last child of its root Box, drawn over the Scaffold). The ways to
 * enter text (Camera / Speak / Talk) are the Scaffold's own bottom row (TranslateBody -> TranslateScreen, as Layer A
 * puts TranslationOtherOptions in its Scaffold's bottomBar and draws nothing after it); this layer draws no second
 * copy. It sits at the bottom of the screen, over that row while it shows, never over the language bar.
 *
 * For a guest ([autoTranslateOff] false: the screen's guest flag is on) it shows the sign-in prompt that
 * [suggestions] holds (a StarTrigger); its sign-in answers go to [onBarEvent] (true: Google, false: Zoho, as the
 * handler starts them) and clear the prompt; "Not now" only clears it. While a first-run tip of [controller] shows,
 * the prompt waits.
 *
 * [onModeChange] (ModeChangeHandler), [busy], [speaking] and [showHint] belong to the first-run tips of [controller]
 * (an ActiveStep's spotlight, FeedbackScreenContent mode 2, whose "Try it" hands the step's CameraMode on, as
 * TranslationLambdaFactory kind 13 does): the jobs that raise a tip (StarPromptCheckJob, TranslationPromptJob) are
 * still pending, so no tip can show and none is drawn here.
 */
object BottomInputBar {
    @JvmStatic
    @Composable
    fun show(
        controller: OnboardingController,
        suggestions: MutableStateFlow<Any?>,
        autoTranslateOff: Boolean,
        busy: Boolean,
        speaking: Boolean,
        showHint: Boolean,
        onModeChange: (CameraMode) -> Any?,
        onBarEvent: (Boolean, StarTrigger) -> Any?,
    ) {
        val suggestion by suggestions.collectAsState()
        val trigger = suggestion as? StarTrigger
        if (trigger != null && !autoTranslateOff && !controller.isShowingTip()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                Card(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
                    Text(
                        text = stringResource(R.string.sign_in_from_guest),
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = { suggestions.value = null }) {
                            Text(stringResource(R.string.not_now))
                        }
                        TextButton(onClick = { suggestions.value = null; onBarEvent(false, trigger) }) {
                            Text(stringResource(R.string.login))
                        }
                        TextButton(onClick = { suggestions.value = null; onBarEvent(true, trigger) }) {
                            Text(stringResource(R.string.google_sign))
                        }
                    }
                }
            }
        }
    }
}
