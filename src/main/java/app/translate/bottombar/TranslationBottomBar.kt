package app.translate.bottombar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.firstrun.CameraMode
import app.firstrun.FirstRunStore
import app.prefs.SettingsRepository
import app.translate.LanguageViewModel
import app.translate.TranslationHomeViewModel
import app.translate.ui4.ConversationMode

/**
 * The input modes at the foot of the camera and translation screens: typing, speaking and the camera, the one in
 * use ([selectedMode], stored in FirstRunStore's mode flow) highlighted, and the conversation, which
 * [onModeSelected] opens. Not shown on the other screens (no [selectedMode]).
 */
@Composable
fun TranslationBottomBar(
    selectedMode: CameraMode?,
    homeViewModel: TranslationHomeViewModel,
    languageViewModel: LanguageViewModel,
    settingsRepository: SettingsRepository,
    onModeSelected: (ConversationMode?) -> Unit
) {
    if (selectedMode == null) return
    Box(Modifier.fillMaxSize().navigationBarsPadding(), contentAlignment = Alignment.BottomCenter) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ModeButton(Icons.Filled.Keyboard, selectedMode == CameraMode.TYPE) { FirstRunStore.languageFlow.value = CameraMode.TYPE }
            ModeButton(Icons.Filled.Mic, selectedMode == CameraMode.SPEAK) { FirstRunStore.languageFlow.value = CameraMode.SPEAK }
            ModeButton(Icons.Filled.CameraAlt, selectedMode == CameraMode.CAMERA) { FirstRunStore.languageFlow.value = CameraMode.CAMERA }
            ModeButton(Icons.Filled.Forum, false) { onModeSelected(ConversationMode.CONVERSATION) }
        }
    }
}

@Composable
private fun ModeButton(icon: ImageVector, selected: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            icon,
            contentDescription = null,
            tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
