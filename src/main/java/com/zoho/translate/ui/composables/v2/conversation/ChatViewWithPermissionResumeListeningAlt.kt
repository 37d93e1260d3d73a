/*
 * Stores the shared view model, context, message, recognisers and language states, so one
 * no-argument call can restart speech input for each microphone whose listening flag is set. The
 * flags are read only when the object is invoked, not when it is built. Both starter functions
 * receive the same shared mutable states.
 */
package com.zoho.translate.ui.composables.v2.conversation

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.SpeechToText
import com.zoho.translate.viewmodels.ChatViewModel

internal class ChatViewWithPermissionResumeListeningAlt(
    private val micOneListening: MutableState<Boolean>,
    private val chatViewModel: ChatViewModel,
    private val context: Context,
    private val noInternetMessage: String,
    private val micOne: MutableState<SpeechToText>,
    private val source: State<Language>,
    private val target: State<Language>,
    private val micTwoListening: MutableState<Boolean>,
    private val micTwo: MutableState<SpeechToText>
) : () -> Unit {
    override fun invoke() {
        resumeListening()
    }

    // Restarts whichever microphone is currently marked as listening.
    private fun resumeListening() {
        // The two checks are independent. When both flags are true, both starters run, with the
        // first microphone first. When both are false, nothing happens.
        if (micOneListening.value)
            startListeningWithMicOne(
                chatViewModel = chatViewModel,
                context = context,
                noInternetMessage = noInternetMessage,
                micOneListening = micOneListening,
                micOne = micOne,
                source = source,
                target = target,
                micTwoListening = micTwoListening,
                micTwo = micTwo
            )

        // This flag is read after the first microphone's call returns, so any change that call
        // makes to it decides whether the second microphone restarts.
        if (micTwoListening.value)
            startListeningWithMicTwo(
                chatViewModel = chatViewModel,
                context = context,
                noInternetMessage = noInternetMessage,
                micTwoListening = micTwoListening,
                micTwo = micTwo,
                target = target,
                source = source,
                micOneListening = micOneListening,
                micOne = micOne,
            )
    }
}
