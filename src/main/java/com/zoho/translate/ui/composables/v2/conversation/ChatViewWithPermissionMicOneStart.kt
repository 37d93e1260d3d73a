/*
 * Stores everything needed to start the first microphone in a no-argument function object, so a
 * click or permission callback can start it later. Each call passes the stored view model,
 * context, no-internet message, both microphones' listening flags and recognisers, and both
 * language states to startListeningWithMicOne.
 */
package com.zoho.translate.ui.composables.v2.conversation

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.SpeechToText
import com.zoho.translate.viewmodels.ChatViewModel

internal class ChatViewWithPermissionMicOneStart(
    private val chatViewModel: ChatViewModel,
    private val context: Context,
    private val noInternetMessage: String,
    private val micOneListening: MutableState<Boolean>,
    private val micOne: MutableState<SpeechToText>,
    private val source: State<Language>,
    private val target: State<Language>,
    private val micTwoListening: MutableState<Boolean>,
    private val micTwo: MutableState<SpeechToText>
) : () -> Unit {
    override fun invoke() {
        startMicOne()
    }

    private fun startMicOne() {
        // The languages are passed as State holders rather than plain values, so the callee can
        // read their current values instead of the ones present when this object was built.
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
    }
}
