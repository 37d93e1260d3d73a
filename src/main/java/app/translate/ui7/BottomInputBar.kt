package app.translate.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.firstrun.CameraMode
import app.firstrun.StarTrigger
import app.firstrun2.OnboardingController
import com.zoho.translate.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home screen's bottom bar (HomeScreenKt): the ways to enter text other than typing, as in Layer A's
 * TranslationOtherOptions row — speak, camera and conversation — each handed to [onModeChange]; the buttons are off
 * while the screen is [busy] or reading aloud ([speaking]). With [showHint] a line above them says what they do.
 * For a guest ([autoTranslateOff] false: the screen's guest flag is on) the bar shows the sign-in prompt that
 * [suggestions] holds (a StarTrigger); its sign-in answers go to [onBarEvent] (true: Google, false: Zoho, as the
 * handler starts them) and clear the prompt; "Not now" only clears it. While a first-run tip of [controller] shows,
 * the prompt waits.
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
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (trigger != null && !autoTranslateOff && !controller.isShowingTip()) {
                Card(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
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
            if (showHint) {
                Text(
                    text = stringResource(R.string.home_header_subtitle),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            val enabled = !busy && !speaking
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                ModeButton(CameraMode.SPEAK, R.drawable.audio, R.string.mic_prompt_title, enabled, onModeChange)
                ModeButton(CameraMode.CAMERA, R.drawable.camera, R.string.camera_scan, enabled, onModeChange)
                ModeButton(CameraMode.CONVERSATION, R.drawable.conversation, R.string.home_conversation, enabled, onModeChange)
            }
        }
    }

    @Composable
    private fun ModeButton(mode: CameraMode, icon: Int, label: Int, enabled: Boolean, onModeChange: (CameraMode) -> Any?) {
        FloatingActionButton(
            onClick = { if (enabled) onModeChange(mode) },
            modifier = Modifier.size(56.dp),
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
        ) {
            Icon(
                painterResource(icon),
                contentDescription = stringResource(label),
                tint = if (enabled) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.38f),
            )
        }
    }
}
