@file:JvmName("ModeSelectorComposables")

package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.translate.ui.ExplicitShareCallback
import app.translate.ui4.ConversationMode
import com.zoho.translate.R

/**
 * The talk screen's choice between its two modes ([ConversationMode]): the conversation, where both speakers take
 * turns, and the live translation, where the screen only listens. [mode] is highlighted; choosing one hands it to
 * [onModeChange] (ExplicitShareCallback kind 9; the restart lambda is ui3.ActionDispatcher kind 1).
 */
@Composable
fun ModeSelector(mode: ConversationMode, onModeChange: (ConversationMode) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.CenterHorizontally),
    ) {
        for (entry in ConversationMode.entries) {
            val choose = remember(onModeChange, entry) { ExplicitShareCallback(onModeChange, 9, entry) }
            FilterChip(
                selected = entry == mode,
                onClick = { choose.invoke() },
                label = {
                    Text(stringResource(if (entry == ConversationMode.LISTEN) R.string.live_translation_title else R.string.chat_view_conversation))
                },
            )
        }
    }
}
