/*
 * Handles leaving the conversation view. When spoken text exists, no conversation data was passed
 * in and the chat is not a favourite, it asks for confirmation through the clear-conversation
 * alert. Otherwise it navigates back, saves a favourited new chat to history and clears the chats.
 */
package com.zoho.translate.ui.composables.v2.conversation

import android.content.Context
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.viewmodels.ChatViewModel
import kotlin.jvm.internal.Ref

class ChatViewBackAction(
    private val chatViewModel: ChatViewModel,
    private val conversationData: String?,
    private val favorite: Ref.BooleanRef,
    private val mContext: Context,
    private val navigateBack: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (chatViewModel.spokenTextList.isNotEmpty() && conversationData.isNullOrBlank() && !favorite.element) {
            showClearConversationAlert(
                mContext,
                ClearConversationAlertCallback(navigateBack, chatViewModel)
            )
        } else {
            navigateBack()
            // The favourite flag is read live through the shared Ref, so toggles from the option
            // menu count, and saving runs before clearChats.
            if (favorite.element && conversationData.isNullOrBlank()) {
                Analytics.logEvent(ZAEvents.CONVERSATION_VIEW.CONVERSATION_CREATE)
                chatViewModel.conversationSavesInHistory()
            }
            chatViewModel.clearChats()
        }
    }
}
