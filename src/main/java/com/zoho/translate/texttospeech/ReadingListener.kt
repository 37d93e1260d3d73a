package com.zoho.translate.texttospeech

/**
 * Listener for reading status and unsupported language
 * **/
interface ReadingListener {
    /**
     * Called with true when an utterance starts and false when it completes or is stopped.
     */
    fun readingStatusChanged( isReading : Boolean )
    fun unSupportedLanguage()
}
