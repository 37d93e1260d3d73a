@file:JvmName("ConversationLauncher")

package app.translate.ui7

import androidx.compose.runtime.MutableState
import app.translate.LiveTranslateViewModel
import app.translate.ui4.ConversationMode

/**
 * Switches the live-translate screen to [mode] once a guest has signed in: a running listening
 * session is paused first, then [modeState] (the screen's mode) takes the new mode.
 */
internal fun launch(session: LiveTranslateViewModel, modeState: MutableState<Any?>, mode: ConversationMode) {
    if (session.uiState.value.isListening) {
        session.pauseSession(true)
    }
    modeState.value = mode
}
