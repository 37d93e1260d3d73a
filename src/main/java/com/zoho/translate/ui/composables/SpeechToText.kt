/*
 * Wraps an Android SpeechRecognizer for one listening session at a time and tags recognized text
 * with a session key and a UserType. initRecognizer creates the recognizer once and installs a
 * ResultListener. startListening then starts recognition with the intent built by
 * getSpeechRecognizer, and stopListening ends it and hands back the key. The key in uniqueKey is
 * shared with the listener, which makes a new one whenever it finds none. The caller's stop
 * callback runs after some errors, and two seconds after final results.
 */
package com.zoho.translate.ui.composables

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import com.zoho.translate.ui.composables.v2.conversation.UserType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject

class SpeechToText @Inject constructor(@ApplicationContext private val mContext: Context,
                                       val keepAliveUntilUserInteract: Boolean = false) {

    private var speechRecognizer: SpeechRecognizer? = null
    var isListening: Boolean = false
        private set
    /**
     * Session key: it is set by the first startListening or by the listener, and it is cleared by
     * stopListening. If a callback arrives after a stop, it finds null and makes a fresh key, so
     * late text never reuses the returned key.
     */
    private var uniqueKey: String?= null

    /**
     * Speech initializer
     * - Created recognizer
     * - Set result listener
     */
    fun initRecognizer(userType: UserType, onSpeechResult: (String, String, UserType) -> Unit, stopListening: () -> Unit) {
        // Each call replaces the listener, not the recognizer; initRecognizer must run before
        // startListening, or startListening only flips state.
        if (speechRecognizer == null) speechRecognizer = SpeechRecognizer.createSpeechRecognizer(mContext)
        speechRecognizer?.setRecognitionListener(
            ResultListener(onSpeechResult, this, userType, stopListening))
    }

    /**
     * Method to start speech recognition
     * - Intent selection
     * - Start listening
     */
    fun startListening(languageCode: String?) {
        // Calling this again while already listening keeps the flag and the key unchanged, so
        // repeated starts without a stop report under one key.
        if (!isListening) isListening = true
        if (uniqueKey == null) uniqueKey = UUID.randomUUID().toString()
        speechRecognizer?.startListening(
            getSpeechRecognizer(
                languageCode
            )
        )
    }

    /**
     * Method to stop speech recognition
     */
    fun stopListening(): String? {
        // The key is read before it is cleared so the caller gets this session's key; this is null
        // if the session never started.
        val uniqueId = uniqueKey
        isListening = false
        uniqueKey = null
        speechRecognizer?.stopListening()
        return uniqueId
    }

    /**
     * Holds the outer instance so it can read and fill in its uniqueKey from recognizer callbacks.
     */
    private class ResultListener(val onSpeechResult: (String, String, UserType) -> Unit,
                                 private val speechToText: SpeechToText,
                                 private val userType: UserType,
                                 private val stopListening: () -> Unit
    ) : RecognitionListener {

        override fun onReadyForSpeech(params: Bundle?) {
            // Reports an empty string under the session key as soon as the recognizer is ready,
            // before any speech is heard.
            onSpeechResult(speechToText.uniqueKey ?: UUID.randomUUID().toString().also { speechToText.uniqueKey =
                it }, "", userType)
        }
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onError(error: Int) {
            // No match, a speech timeout and network errors end listening; other errors, such as
            // the ERROR_CLIENT that answers a stop after the session ended, leave the caller's
            // state untouched.
            if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT
                || error == SpeechRecognizer.ERROR_NETWORK || error == SpeechRecognizer.ERROR_NETWORK_TIMEOUT) {
                stopListening()
            }
        }

        override fun onResults(results: Bundle?) {
            // Every entry of the result list is joined with one space; for example, ["hello",
            // "hallo"] becomes "hello hallo".
            results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                ?.let {
                    onSpeechResult(speechToText.uniqueKey ?: UUID.randomUUID().toString().also { speechToText.uniqueKey =
                        it }, it.joinToString(
                        " "
                    ), userType)
                    // The no-argument Handler posts to the calling thread's looper, and the stop
                    // callback runs two seconds after the final text is delivered.
                    Handler().postDelayed({
                        stopListening()
                    }, 2000)
                }
        }

        override fun onPartialResults(partialResults: Bundle?) {
            partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                ?.let {
                    // Partial results go out under the same key as the final results that follow.
                    onSpeechResult(speechToText.uniqueKey ?: UUID.randomUUID().toString().also { speechToText.uniqueKey =
                        it }, it.joinToString(
                        " "
                    ), userType)
                }
        }

        override fun onEvent(eventType: Int, params: Bundle?) {}

    }

}
