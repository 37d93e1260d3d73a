/*
 * Stores everything needed to start the second microphone in a no-argument function object, so a
 * callback can start it later. Each call passes the stored view model, context, message, both
 * microphones' flags and recognisers, and both language states to startListeningWithMicTwo.
 */
package com.zoho.translate.ui.composables.v2.conversation

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.SpeechToText
import com.zoho.translate.viewmodels.ChatViewModel

/**
 * The constructor takes target before source, the reverse of the first-microphone classes.
 * Positional construction must keep this order, or the two languages are swapped.
 */
internal class ChatViewWithPermissionMicTwoStartAlt(
    private val chatViewModel: ChatViewModel,
    private val context: Context,
    private val noInternetMessage: String,
    private val micTwoListening: MutableState<Boolean>,
    private val micTwo: MutableState<SpeechToText>,
    private val target: State<Language>,
    private val source: State<Language>,
    private val micOneListening: MutableState<Boolean>,
    private val micOne: MutableState<SpeechToText>
) : () -> Unit {
    override fun invoke() {
        startMicTwo()
    }

    private fun startMicTwo() {
        startListeningWithMicTwo(
            chatViewModel = chatViewModel,
            context = context,
            noInternetMessage = noInternetMessage,
            micTwoListening = micTwoListening,
            micTwo = micTwo,
            target = target,
            source = source,
            micOneListening = micOneListening,
            micOne = micOne
        )
    }
}
