/*
 * Starts speech recognition for each microphone whose listening flag is set, mic one first. Mic
 * two's call mirrors mic one's: it gets target before source and mic one's states last.
 */
package com.zoho.translate.ui.composables.v2.conversation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.SpeechToText
import com.zoho.translate.viewmodels.ChatViewModel

class MicStartListeningAction(
    private val micOneListening: MutableState<Boolean>,
    private val chatViewModel: ChatViewModel,
    private val mContext: Context,
    private val  noInternetMessage: String,
    private val  micOne: MutableState<SpeechToText>,
    private val source: State<Language>,
    private val target: State<Language>,
    private val  micTwoListening: MutableState<Boolean>,
    private val  micTwo: MutableState<SpeechToText>,
): () -> Unit {
    override fun invoke() {
        if (micOneListening.value) startListeningWithMicOne(
            chatViewModel,
            mContext,
            noInternetMessage,
            micOneListening,
            micOne,
            source,
            target,
            micTwoListening,
            micTwo
        )
        // This is a separate if rather than an else, so both mics can start. The flag is read only
        // after mic one's call returns.
        if (micTwoListening.value) startListeningWithMicTwo(
            chatViewModel,
            mContext,
            noInternetMessage,
            micTwoListening,
            micTwo,
            target,
            source,
            micOneListening,
            micOne
        )
    }
}
