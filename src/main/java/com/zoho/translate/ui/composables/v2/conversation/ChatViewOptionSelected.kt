/*
 * Handles a label chosen from the conversation options menu. The clear label wipes the chats, and
 * the favourite label flips the favourite flag shared through the Ref. Any other label is mapped
 * to a ChatViewOptions entry, reported to the optional listener and handed to the view model along
 * with a MicStartListeningAction built from the same microphone states.
 */
package com.zoho.translate.ui.composables.v2.conversation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.SpeechToText
import com.zoho.translate.viewmodels.ChatViewModel
import kotlin.jvm.internal.Ref

class ChatViewOptionSelected(
    private val clearText: String,
    private val chatViewModel: ChatViewModel,
    private val favouriteClick: String,
    private val favorite: Ref.BooleanRef,
    private val onChatViewChanged: ((ChatViewOptions) -> Unit)?,
    private val micOneListening: MutableState<Boolean>,
    private val mContext: Context,
    private val  noInternetMessage: String,
    private val  micOne: MutableState<SpeechToText>,
    private val source: State<Language>,
    private val target: State<Language>,
    private val  micTwoListening: MutableState<Boolean>,
    private val  micTwo: MutableState<SpeechToText>,
) : (String) -> Unit {

    override fun invoke(option: String) {
        when (option) {
            clearText -> chatViewModel.clearChats()
            favouriteClick -> favorite.element = !favorite.element
            else -> {
                // Spaces are stripped so a label matches an enum name, for example "A B" becomes
                // "AB"; valueOf throws IllegalArgumentException when no entry matches.
                val chatViewType = ChatViewOptions.valueOf(option.replace(" ", ""))
                onChatViewChanged?.invoke(chatViewType)
                chatViewModel.setChatViewType(
                    type = chatViewType,
                    onStartListening = MicStartListeningAction(
                        micOneListening,
                        chatViewModel,
                        mContext,
                        noInternetMessage,
                        micOne,
                        source,
                        target,
                        micTwoListening,
                        micTwo
                    )
                )
            }
        }
    }
}
