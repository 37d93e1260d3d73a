/*
 * Handles a yes/no result by navigating back and then clearing the chats only when the result is
 * true. A false result does nothing.
 */
package com.zoho.translate.ui.composables.v2.conversation

import com.zoho.translate.viewmodels.ChatViewModel

internal class ChatViewWithPermissionNavigateBack(
    private val navigateBack: () -> Unit,
    private val chatViewModel: ChatViewModel
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            navigateBack()
            chatViewModel.clearChats()
        }
    }
}
