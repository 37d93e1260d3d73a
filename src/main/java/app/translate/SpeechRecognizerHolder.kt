package app.translate

import android.content.Context
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import app.translate.ui7.SpeechIntentFactory

/**
 * Holds the one speech recognizer of a "tap to speak again" round (ui4/SettingsContentLambda kind 2):
 * [startListening] listens once more in a language and hands the recognized text to its callback, as
 * Layer A's SpeechToText does for its session.
 */
class SpeechRecognizerHolder {
    private var recognizer: SpeechRecognizer? = null

    var isListening: Boolean = false
        private set

    /**
     * Listens in [languageCode] on a recognizer made from [context] (made once, then reused); the
     * joined final result goes to [onSpeechResult]. A device without recognition does nothing.
     */
    fun startListening(context: Context, languageCode: String, onSpeechResult: (String) -> Unit) {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) return
        val speechRecognizer = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also { recognizer = it }
        speechRecognizer.setRecognitionListener(ResultListener(this, onSpeechResult))
        isListening = true
        speechRecognizer.startListening(SpeechIntentFactory.createIntent(languageCode, false))
    }

    fun stopListening() {
        isListening = false
        recognizer?.stopListening()
    }

    /** Frees the recognizer; the next [startListening] makes a new one. */
    fun destroy() {
        isListening = false
        recognizer?.destroy()
        recognizer = null
    }

    private class ResultListener(
        private val holder: SpeechRecognizerHolder,
        private val onSpeechResult: (String) -> Unit
    ) : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onPartialResults(partialResults: Bundle?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}

        override fun onError(error: Int) {
            holder.isListening = false
        }

        override fun onResults(results: Bundle?) {
            holder.isListening = false
            val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.joinToString(" ")
            if (!text.isNullOrBlank()) onSpeechResult(text)
        }
    }
}
