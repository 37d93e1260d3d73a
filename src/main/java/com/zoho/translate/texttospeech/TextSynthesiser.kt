/*
 * Wraps the Android TextToSpeech engine and turns speak requests into spoken output plus status
 * callbacks. The constructor creates the engine and routes its utterance progress to whichever
 * SpeechProgressListener was set last, while onInit records the engine status that
 * getGetAvailableLanguages consults. speakText takes a language code or a Locale, stops speech if
 * it is already speaking, and otherwise wraps the caller's ReadingListener in a
 * SpeechProgressListener and hands off to speakOut. speakOut sets the language, stores the rate
 * and text, and then reports an unsupported language, shows a dialog, or speaks.
 * shutDownSynthesiser stops and releases the engine.
 */
package com.zoho.translate.texttospeech

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import androidx.appcompat.app.AlertDialog
import com.zoho.translate.utils.Log
import com.zoho.translate.utils.NetworkUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

/**
 * Text synthesiser for converting text to speech
 * **/
class TextSynthesiser @Inject constructor(@ApplicationContext val mContext : Context) :
    TextToSpeech.OnInitListener {
    /**
     * Stays null until init creates the engine; every use goes through ?. or a null check, so with
     * no engine the calls do nothing or return null.
     */
    private var tts: TextToSpeech? = null
    /**
     * Must be set by setMListener or speakOut before the engine fires an utterance callback,
     * because reading an unset lateinit property throws.
     */
    private lateinit var mListener: SpeechProgressListener
    private var mInputText: String? = null
    var speechRate: Float? = null
    /**
     * Holds the last status passed to onInit; until that call arrives it keeps the value assigned
     * in init.
     */
    private var mStatus: Int? = null
    private var internetAlertDialog: AlertDialog? = null
    private var saveChangeAlertDialog: AlertDialog? = null

    init {
        mStatus = 5

        if (mStatus != TextToSpeech.SUCCESS) {
            // Binds to the named engine package and registers this object to receive onInit once
            // the engine is ready.
            tts = TextToSpeech(mContext, this, "com.google.android.tts")
        }

        // Utterance ids are ignored, so each utterance reports to whatever mListener holds when
        // the callback runs.
        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(p0: String?) {
                mListener.onSpeechStarted()
            }

            override fun onDone(p0: String?) {
                mListener.onSpeechCompleted()
            }

            // Errors end the utterance, so the completion callback fires.
            override fun onError(p0: String?) {
                mListener.onSpeechCompleted()
            }
        })
    }

    fun buildAlertDialog() {

    }

    fun buildInternetAlertDialog() {

    }

    fun getGetAvailableLanguages() : Set<Locale>? {
        // Caches the result once the engine is ready; before then it queries the engine directly.
        return if (mStatus == TextToSpeech.SUCCESS) availableLanguagesDelegate.value else tts?.availableLanguages
    }

    /**
     * Evaluated only on first access, and getGetAvailableLanguages reaches it only after onInit
     * reported SUCCESS, so the cached set comes from the ready engine.
     */
    private val availableLanguagesDelegate = lazy { tts?.availableLanguages }

    fun getAvailableVoices(): MutableSet<Voice>? {
        return tts?.voices
    }

    fun getAvailableLanguages(): MutableSet<Locale>? {
        return tts?.availableLanguages
    }

    fun isLanguageAvailable(locale: Locale): Boolean {
        val isAvailable = tts?.isLanguageAvailable(locale)
        // Only the two negative codes give false; any other result, including null when there is
        // no engine, gives true.
        if (isAvailable == TextToSpeech.LANG_MISSING_DATA || isAvailable == TextToSpeech.LANG_NOT_SUPPORTED) {
            return false
        }
        return true
    }

    fun isSpeaking(): Boolean {
        return tts?.isSpeaking ?: false
    }

    override fun onInit(status: Int) {
        mStatus = status
    }

    fun getMListener(): SpeechProgressListener {
        return mListener
    }

    fun setMListener(mListener: SpeechProgressListener) {
        this.mListener = mListener
    }

    fun speakOut(
        language: Locale? = Locale.US,
        inputText: String, speech_rate: Float = 1.0f,
        listener: SpeechProgressListener
    ) {
        setMListener(listener)

        // setLanguage returns a LANG_* code. SUCCESS and LANG_AVAILABLE share the value 0, so the
        // SUCCESS branch handles a language-only match. A country match such as
        // LANG_COUNTRY_AVAILABLE (1) falls to else and skips the network check, and so does a null
        // result from a missing engine.
        val result = tts?.setLanguage(language)

        mInputText = inputText
        speechRate = speech_rate

        when (result) {
            TextToSpeech.LANG_NOT_SUPPORTED -> {
                Log.d("TTS", "This Language is not supported")
                listener.unSupportedLanguage()
            }
            TextToSpeech.LANG_MISSING_DATA -> {
                // show runs only if the dialog is non-null after the build call.
                if (saveChangeAlertDialog == null) {
                    buildAlertDialog()
                }
                saveChangeAlertDialog?.show()
            }
            TextToSpeech.SUCCESS -> {
                // Speaks only while the network is available; offline, the internet dialog is
                // shown instead.
                if (!NetworkUtils(mContext).isNetworkAvailable()) {
                    if (internetAlertDialog == null) buildInternetAlertDialog()

                    internetAlertDialog?.show()
                } else {
                    tts?.setSpeechRate(speech_rate)
                    // QUEUE_FLUSH drops anything queued or playing, and the fixed id is what the
                    // progress callbacks receive.
                    tts?.speak(inputText, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")

                }
            }
            else -> {
                tts?.setSpeechRate(speech_rate)
                tts?.speak(inputText, TextToSpeech.QUEUE_FLUSH, null, "utteranceId")
            }
        }
    }

    fun stopSpeaking() {
        tts?.stop()
    }

    fun shutDownSynthesiser() {
        tts?.stop()
        tts?.shutdown()
    }

    interface SpeechProgressListener {
        fun onSpeechStarted()
        fun onSpeechCompleted()
        fun unSupportedLanguage()
    }

    /**
     * A null rate becomes 0f before it reaches the engine.
     */
    fun speechRate(rate: Float? = 0f) {
        tts?.setSpeechRate(rate ?: 0f)
    }

    /**
     * Acts as a toggle: a call while speaking stops playback and reports false instead of starting
     * new speech.
     */
    fun speakText(inputString: String, languageCode: String, readingListener : ReadingListener) {
        if (tts == null) return
        if (tts?.isSpeaking == true) {
            readingListener.readingStatusChanged(false)
            stopSpeaking()
        } else {
            val availableLocales = Locale.getAvailableLocales()
            val requiredLocales = ArrayList<Locale>()
            // Matches only the language part and ignores case, so "EN" matches en_US, en_GB and
            // others. The first match in getAvailableLocales order is used.
            for (locale in availableLocales) {
                if (locale.language.contentEquals(languageCode,true)) {
                    requiredLocales.add(locale)
                }
            }

            if (requiredLocales.isNotEmpty()) {
                val locale = requiredLocales.get(0)
                // The availability code is only logged; the setLanguage result inside speakOut
                // decides what happens.
                val isAvailable  = tts?.isLanguageAvailable(locale)
                Log.d("TTS", "isLanguageAvailable : $locale -- $isAvailable")
                // The rate falls back to speakOut's default of 1.0f. The adapter maps start to
                // true and completion or error to false.
                speakOut(locale, inputString, listener = object :
                    SpeechProgressListener {
                    override fun onSpeechStarted() {

                        readingListener.readingStatusChanged(true)
                    }

                    override fun onSpeechCompleted() {
                        readingListener.readingStatusChanged(false)
                    }

                    override fun unSupportedLanguage() {
                        readingListener.unSupportedLanguage()
                    }
                })
            } else {
                // No JVM locale has this language code, so the caller is told the language is
                // unsupported.
                readingListener.unSupportedLanguage()
            }
        }
    }

    /**
     * Uses the same toggle as the language-code overload but takes the locale directly, so no
     * lookup can fail before speakOut.
     */
    fun speakText(inputString: String, locale: Locale, readingListener: ReadingListener) {
        if (tts == null) return
        if (tts?.isSpeaking == true) {
            readingListener.readingStatusChanged(false)
            stopSpeaking()
        } else {
            val isAvailable  = tts?.isLanguageAvailable(locale)
            Log.d("TTS", "isLanguageAvailable : $locale -- $isAvailable")
            speakOut(locale, inputString, listener = object :
                SpeechProgressListener {
                override fun onSpeechStarted() {

                    readingListener.readingStatusChanged(true)
                }

                override fun onSpeechCompleted() {
                    readingListener.readingStatusChanged(false)
                }

                override fun unSupportedLanguage() {
                    readingListener.unSupportedLanguage()
                }
            })
        }
    }


}
