@file:JvmName("SpeechToTextKt")

package com.zoho.translate.ui.composables

import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.zoho.translate.TranslateApplication
import com.zoho.translate.ui.composables.v2.conversation.UserType
import com.zoho.translate.viewmodels.ChatViewModel
import com.zoho.translate.viewmodels.TranslationViewModel
import java.util.UUID

/**
 * Composable method for [ChatViewModel]
 * - Calls main method
 */
@Composable
fun SpeechToText(viewModel: ChatViewModel, userType: UserType): SpeechRecognizer? {
    // Each result gets a new random id here, so separate results are not grouped under one
    // session.
    return SpeechToText(onSpeechResult = {
        viewModel.spokenText(UUID.randomUUID().toString(), it, userType)
    })
}

/**
 * Composable method for [TranslationViewModel]
 * - Calls main method
 */
@Composable
fun SpeechToText(viewModel: TranslationViewModel): SpeechRecognizer? {
    // Results are trimmed and appended to the source text; partial results are appended as well,
    // not replaced.
    return SpeechToText(onSpeechResult = {
        viewModel.appendSourceText(it.trim())
    })
}

/**
 * Main method that implements the speech to text conversion result interface
 * - Initialize SpeechRecognizer here itself with a result listener
 */
@Composable
private fun SpeechToText(onSpeechResult: (String) -> Unit): SpeechRecognizer? {
    // The recognizer is kept across recompositions and destroyed on dispose; the listener is reset
    // on every recomposition; errors and readiness are ignored.
    val context = LocalContext.current
    val speechRecognizer = remember(context) { SpeechRecognizer.createSpeechRecognizer(context) }
    DisposableEffect(speechRecognizer) { onDispose { speechRecognizer.destroy() } }
    speechRecognizer.setRecognitionListener(object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onError(error: Int) {}
        override fun onResults(results: Bundle?) {
            results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                ?.let { onSpeechResult(it.joinToString(" ")) }
        }
        override fun onPartialResults(partialResults: Bundle?) {
            partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                ?.let { onSpeechResult(it.joinToString(" ")) }
        }
        override fun onEvent(eventType: Int, params: Bundle?) {}
    })
    return speechRecognizer
}

/** Builds the speech recognition intent for the given language */
fun getSpeechRecognizer(languageCode: String?): Intent {
    // Takes the country of the first TTS language whose code starts with languageCode; a null code
    // gives no country.
    val availableCountry: String = languageCode?.let { code -> TranslateApplication.tts.getAvailableLanguages()?.find { it.language.startsWith(code)}?.country }  ?: ""
    // Example: "fr" with country "FR" gives "fr-FR"; with no match the bare code, possibly null,
    // is used.
    val voiceCode: String? = if(availableCountry == "") languageCode else "$languageCode-$availableCountry"
    return Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, voiceCode)
    }
}
