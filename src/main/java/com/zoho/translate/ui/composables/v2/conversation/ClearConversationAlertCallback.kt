/*
 * Acts on the clear-conversation alert's answer: true navigates back, then clears the chats, and
 * false changes nothing.
 */
package com.zoho.translate.ui.composables.v2.conversation

import com.zoho.translate.viewmodels.ChatViewModel

class ClearConversationAlertCallback(
    private val navigateBack: () -> Unit,
    private val chatViewModel: ChatViewModel,
) : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
        if (flag) {
            navigateBack()
            chatViewModel.clearChats()
        }
    }
}
