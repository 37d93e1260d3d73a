/*
 * Callback contract that receives a fetched list of speech-supported language strings.
 */
package com.zoho.translate.utils

interface SpeechSupportedLanguageListener {

    fun onSpeechSupportedLanguagesFetched(list : ArrayList<String>)
}
