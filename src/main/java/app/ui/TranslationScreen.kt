@file:JvmName("TranslationScreenKt")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.prefs.SettingsRepository
import app.translate.ChatViewModel
import app.translate.TranslateScreenViewModel
import app.translate.TranslationHomeViewModel
import app.translate.TranslationViewModel
import app.translate.ui4.ConversationMode
import app.translate.ui7.PrimaryScreenStateImpl
import app.translate.ui7.TranslationScreensKt
import com.zoho.translate.database.models.Language
import composables.ModeSelector

/**
 * The talk screen (the graph's TalkScreen route, camera3/NavigationScreenContent), in the mode the screen
 * view model holds (navigateToTalkScreen stores it). LISTEN is the live translation in place
 * (PrimaryScreenStateImpl.TranscriptScreen) with its language choice [selectLiveLanguage]; any other mode
 * is the conversation (TranslationScreensKt.ConversationScreen, the face-to-face panel of Layer A's
 * FaceToFaceView) with [selectLanguage], on [chatViewModel] (hiltViewModel() when null); its new-conversation
 * action starts the talk over with no messages. [navigateBack] leaves. Above the conversation, the mode selector
 * (composables.ModeSelector) opens the live translation screen ([openLiveTranslate], the LiveTranslateScreen route)
 * when its live choice is taken. The route also hands over the sign-in ([loginWithZoho]), not called here.
 */
@Composable
fun TranslationScreen(
    screenViewModel: TranslateScreenViewModel,
    translationViewModel: TranslationViewModel,
    homeViewModel: TranslationHomeViewModel,
    settingsRepository: SettingsRepository,
    loginWithZoho: (String) -> Unit,
    selectLanguage: (Boolean, Language?) -> Unit,
    selectLiveLanguage: (Boolean, Language?) -> Unit,
    openLiveTranslate: () -> Unit,
    navigateBack: () -> Unit,
    chatViewModel: ChatViewModel?,
    apiCallback: ((Any?, Any?) -> Unit)?,
) {
    val mode by screenViewModel.conversationMode.collectAsState()
    if (mode == ConversationMode.LISTEN) {
        // The other parameters of the transcript screen take their defaults (mask 124), as the
        // LiveTranslateScreen route calls it.
        PrimaryScreenStateImpl.TranscriptScreen(navigateBack, selectLiveLanguage, null, null, null, null, null, currentComposer, 0, 124)
        return
    }
    val chat: ChatViewModel = chatViewModel ?: hiltViewModel()
    val newConversation = remember(chat) { { chat.clearCells() } }
    Column {
        ModeSelector(ConversationMode.CONVERSATION) { chosen -> if (chosen == ConversationMode.LISTEN) openLiveTranslate() }
        Column(Modifier.weight(1f)) {
            // Mask 0x380: the conversation data and the two initial texts at their defaults (none).
            TranslationScreensKt.ConversationScreen(
                screenViewModel, translationViewModel, homeViewModel, selectLanguage, chat, navigateBack, null,
                null, null, null, newConversation, settingsRepository, apiCallback, currentComposer, 0, 0, 0x380,
            )
        }
    }
}
