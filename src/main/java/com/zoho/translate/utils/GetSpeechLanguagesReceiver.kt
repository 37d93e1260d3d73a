/*
 * Reads an ordered broadcast's result of supported speech-recognition languages and passes them to
 * the listener as strings.
 */
package com.zoho.translate.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent

class GetSpeechLanguagesReceiver(private val listener:SpeechSupportedLanguageListener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val languages: ArrayList<String> = ArrayList()

        // Passing true creates an empty bundle when none exists, so a missing result gives the
        // listener an empty list.
        val bundle = getResultExtras(true)
        val supportedLanguages = bundle.getCharSequenceArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)
        if (supportedLanguages != null) {
            for (lang in supportedLanguages) {
                languages.add(lang.toString())
            }
        }
        listener.onSpeechSupportedLanguagesFetched(languages)
    }
}
