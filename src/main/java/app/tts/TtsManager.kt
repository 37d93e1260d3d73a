/*
 * Reads text aloud through an Android TextToSpeech engine, for a language given as a code such as
 * "en-us". readAloud resolves the code to a Locale with findLocale, advances utteranceSerial and
 * stores an ActiveRequest. speakText then picks a voice (one saved in settings or one from
 * findVoice), sets the language, checks support and connectivity, and speaks with QUEUE_FLUSH. The
 * engine's progress events reach UtteranceListener, which tells the active request's listener when
 * speaking starts and ends, and ignores end events whose id is not the current serial. onInit
 * completes initSignal, so callers can wait for the engine through waitForInit.
 */
package app.tts

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import app.sort.VoiceOrder
import tts.TtsListener
import app.util.Logger2
import app.prefs.SettingsRepository
import app.prefs.settingLoader
import app.prefs.valueLoader
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class TtsManager(
    val context: Context
) : TextToSpeech.OnInitListener {

    /**
     * readAloud returns at once while this is null, and the other methods reach the engine only
     * through safe calls.
     */
    var tts: TextToSpeech? = null
    /**
     * readAloud sets this before speaking. It is cleared when the matching utterance ends or when
     * speakText gives up without speaking, and UtteranceListener reads it to find the listener to
     * notify.
     */
    var activeRequest: ActiveRequest? = null
    /**
     * onInit stores the engine's status here. The constructor compares it with SUCCESS, and since
     * it starts as 5, not SUCCESS, the constructor always builds the engine.
     */
    var initStatus: Int? = 5

    @JvmField
    @Volatile
    var interrupted: Boolean = false

    var pendingCallback: TtsListener? = null

    /**
     * readAloud increments this before each speak, and speakText names the utterance "utteranceId"
     * plus this value. Example: after two requests the serial is 2, so a late onStop for
     * "utteranceId1" from the flushed first utterance is ignored.
     */
    @Volatile
    var utteranceSerial: Int = 0

    /**
     * onInit completes this with true only for SUCCESS. complete has no effect once it is done, so
     * a second onInit keeps the first result.
     */
    val initSignal = CompletableDeferred<Boolean>()

    init {
        if (initStatus != TextToSpeech.SUCCESS) {
            // The engine reports readiness by calling onInit on this manager.
            tts = TextToSpeech(context, this, "com.google.android.tts")
        }
        // The listener is attached once, right after construction, so every utterance this engine
        // speaks reports its progress to UtteranceListener.
        tts?.setOnUtteranceProgressListener(UtteranceListener(0, this))

        // The engine check is only logged. It is launched on the main dispatcher, so construction
        // does not wait for it.
        CoroutineScope(Dispatchers.Main).launch {
            val hasEngines = tts?.engines?.isNotEmpty() == true

            if (!hasEngines) {
                Logger2.log("TTS", "No TTS engines available")
            } else {
                val primaryEngine = tts?.defaultEngine
                Logger2.log("TTS", "TTS engine available. Primary engine: $primaryEngine")
            }
        }
    }

    /**
     * Works only on voices whose language equals the locale's language, ignoring case. It returns
     * null for a null locale, for no engine, or when no voice matches. Example: for fr_CA, with
     * voices fr_FR and fr_CA, the result is fr_CA; with only a countryless fr and fr_FR, the
     * result is fr_FR.
     */
    fun findVoice(locale: Locale?): Voice? {
        if (locale == null) return null
        return tts?.voices?.filter { voice ->
            voice.locale?.language?.equals(locale.language, ignoreCase = true) == true
        }?.let { candidates ->
            if (candidates.isEmpty()) return null

            // Exact language and country first, then any voice with a country, then the first one
            (candidates.firstOrNull { voice ->
                voice.locale?.language?.equals(
                    locale.language,
                    ignoreCase = true
                ) == true && voice.locale?.country?.equals(
                    locale.country,
                    ignoreCase = true
                ) == true
            } ?: candidates.firstOrNull { voice ->
                !voice.locale?.country.isNullOrEmpty()
            } ?: candidates.first())
        }
    }

    /**
     * Tries looser and looser matches and returns the first one the engine accepts, or null. The
     * order is: the exact language-country from the code, the top-ranked installed voice for the
     * language, a fixed list of regional variants, the bare language, and then any JVM locale with
     * that language.
     */
    fun findLocale(languageCode: String): Locale? {
        val normalizedLanguageCode = languageCode.lowercase()
        // Only the first two dash-separated parts are used, so "zh-hant-tw" gives language "zh"
        // and country "HANT".
        if (normalizedLanguageCode.contains("-")) {
            val parts =
                normalizedLanguageCode.split("-")
            val language = parts[0]
            val country = parts[1].uppercase()
            val locale = Locale(language, country)
            
            // Unlike the later steps, this first step does not accept LANG_MISSING_DATA, so a
            // regional locale whose data is not installed falls through to the voice search.
            if (tts?.isLanguageAvailable(locale) == TextToSpeech.LANG_COUNTRY_AVAILABLE ||
                tts?.isLanguageAvailable(locale) == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE ||
                tts?.isLanguageAvailable(locale) == TextToSpeech.LANG_AVAILABLE
            ) return locale
        }
        
        // For a code without a dash this is the whole lowercased code.
        val baseLanguage = normalizedLanguageCode.substringBefore("-")

        val availableVoices = tts?.voices ?: emptySet()
        val voicesForLanguage = availableVoices.filter { voice ->
            voice.locale?.language?.equals(baseLanguage, ignoreCase = true) == true
        }
        
        if (voicesForLanguage.isNotEmpty()) {
            // The voice that sorts first under VoiceOrder.VOICE_COMPARATOR supplies the locale. A
            // voice with no locale skips this step entirely, even when other voices match.
            val bestVoice = voicesForLanguage.sortedWith(VoiceOrder.VOICE_COMPARATOR).first()
            val locale = bestVoice.locale
            
            if (locale != null) {
                val supportLevel = tts?.isLanguageAvailable(locale)
                if (supportLevel == TextToSpeech.LANG_COUNTRY_AVAILABLE ||
                    supportLevel == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE ||
                    supportLevel == TextToSpeech.LANG_AVAILABLE ||
                    supportLevel == TextToSpeech.LANG_MISSING_DATA) {
                    return locale
                }
            }
        }
        
        // Regional variants to try, in order of preference
        val candidatesToTry = when (baseLanguage) {
            "fil" -> listOf(Locale("fil", "PH"))
            "en" -> listOf(Locale("en", "US"), Locale("en", "GB"), Locale("en", "AU"), Locale("en", "CA"), Locale("en", "IN"), Locale("en", "IE"), Locale("en", "NZ"), Locale("en", "ZA"))
            "fr" -> listOf(Locale("fr", "FR"), Locale("fr", "CA"), Locale("fr", "BE"), Locale("fr", "CH"))
            "de" -> listOf(Locale("de", "DE"), Locale("de", "AT"), Locale("de", "CH"))
            "es" -> listOf(Locale("es", "ES"), Locale("es", "MX"), Locale("es", "AR"), Locale("es", "CO"), Locale("es", "CL"), Locale("es", "PE"), Locale("es", "VE"), Locale("es", "EC"))
            "it" -> listOf(Locale("it", "IT"), Locale("it", "CH"))
            "pt" -> listOf(Locale("pt", "BR"), Locale("pt", "PT"))
            "ru" -> listOf(Locale("ru", "RU"))
            "ja" -> listOf(Locale("ja", "JP"))
            "ko" -> listOf(Locale("ko", "KR"))
            "zh" -> listOf(Locale("zh", "CN"), Locale("zh", "TW"), Locale("zh", "HK"))
            "ar" -> listOf(Locale("ar", "SA"), Locale("ar", "EG"), Locale("ar", "AE"), Locale("ar", "MA"), Locale("ar", "DZ"))
            "hi" -> listOf(Locale("hi", "IN"))
            "tr" -> listOf(Locale("tr", "TR"))
            "pl" -> listOf(Locale("pl", "PL"))
            "nl" -> listOf(Locale("nl", "NL"), Locale("nl", "BE"))
            "sv" -> listOf(Locale("sv", "SE"))
            "da" -> listOf(Locale("da", "DK"))
            "no" -> listOf(Locale("no", "NO"), Locale("nb", "NO"))
            "fi" -> listOf(Locale("fi", "FI"))
            "cs" -> listOf(Locale("cs", "CZ"))
            "hu" -> listOf(Locale("hu", "HU"))
            "ro" -> listOf(Locale("ro", "RO"))
            "bg" -> listOf(Locale("bg", "BG"))
            "el" -> listOf(Locale("el", "GR"))
            "th" -> listOf(Locale("th", "TH"))
            "vi" -> listOf(Locale("vi", "VN"))
            "id" -> listOf(Locale("id", "ID"))
            "ms" -> listOf(Locale("ms", "MY"), Locale("ms", "SG"))
            "sk" -> listOf(Locale("sk", "SK"))
            else -> emptyList()
        }

        // Variants are tried in list order. A language missing from the table gets an empty list
        // and goes straight to the bare locale.
        for (candidate in candidatesToTry) {
            val supportLevel = tts?.isLanguageAvailable(candidate)
            if (supportLevel == TextToSpeech.LANG_COUNTRY_AVAILABLE ||
                supportLevel == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE ||
                supportLevel == TextToSpeech.LANG_AVAILABLE ||
                supportLevel == TextToSpeech.LANG_MISSING_DATA
            ) {
                return candidate
            }
        }
        
        val basicLocale = Locale(baseLanguage)
        val basicSupport = tts?.isLanguageAvailable(basicLocale)
        if (basicSupport == TextToSpeech.LANG_COUNTRY_AVAILABLE ||
            basicSupport == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE ||
            basicSupport == TextToSpeech.LANG_AVAILABLE ||
            basicSupport == TextToSpeech.LANG_MISSING_DATA
        ) {
            return basicLocale
        }

        // As a last resort this scans every locale the JVM knows, in the order getAvailableLocales
        // returns them.
        for (locale in Locale.getAvailableLocales()) {
            if (locale.language.equals(baseLanguage, ignoreCase = true) &&
                (tts?.isLanguageAvailable(locale) == TextToSpeech.LANG_COUNTRY_AVAILABLE ||
                        tts?.isLanguageAvailable(locale) == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE ||
                        tts?.isLanguageAvailable(locale) == TextToSpeech.LANG_AVAILABLE ||
                        tts?.isLanguageAvailable(locale) == TextToSpeech.LANG_MISSING_DATA)
            ) {
                return locale
            }
        }

        // A null result makes readAloud call onUnsupported.
        return null
    }

    /**
     * Configures the engine's voice and language, then either speaks inputText or tells f why it
     * did not. runBlocking holds the calling thread until both settings values load.
     */
    fun speakText(locale: Locale, inputText: String, f: TtsListener) {
        val currentTts = tts
        pendingCallback = f

        val engineLoader = SettingsRepository(context)
        // settingLoader's result is compared with the voice name below, and valueLoader's result
        // with the voice's "language_country" string.
        val settingsRepo = runBlocking { settingLoader(engineLoader) }
        
        val preferredVoiceLoader = engineLoader
        val settingsVoice = runBlocking { valueLoader(preferredVoiceLoader) }

        // Voice saved in the settings, matched by its name and its "language_country" string
        var savedVoice: Voice? = null
        if (settingsRepo != null && settingsVoice != null) {
            savedVoice = currentTts?.voices?.find {
                // For example, a voice with locale en_US gives "en_US".
                val voiceLocale = it.locale?.let { loc -> "${loc.language}_${loc.country}" }
                    ?: it.locale?.language
                it.name == settingsRepo && voiceLocale == settingsVoice
            }
        }

        if (savedVoice != null) {
            // The voice is set, then the language, then the voice again. setLanguage may switch
            // the engine to its own voice for that locale, so the last setVoice applies the chosen
            // voice again.
            val result = currentTts?.setVoice(savedVoice)

            if (result == TextToSpeech.SUCCESS) {
                val voiceLocale = savedVoice.locale
                if (voiceLocale != null) {
                    val languageResult = currentTts?.setLanguage(voiceLocale)
                    // If the engine rejects the voice's own locale or lacks its data, the
                    // requested locale is used instead.
                    if (languageResult == TextToSpeech.LANG_NOT_SUPPORTED ||
                        languageResult == TextToSpeech.LANG_MISSING_DATA
                    ) {
                        currentTts?.setLanguage(locale)
                    }
                } else {
                    currentTts?.setLanguage(locale)
                }
                currentTts?.setVoice(savedVoice)
            } else {
                // When the saved voice cannot be set, this branch falls back to findVoice. It has
                // no unsupported check of its own; the final gate below handles that.
                val bestVoice = findVoice(locale)
                if (bestVoice != null) {
                    currentTts?.setVoice(bestVoice)
                    bestVoice.locale?.let { currentTts?.setLanguage(it) }
                        ?: currentTts?.setLanguage(locale)
                    currentTts?.setVoice(bestVoice)
                } else {
                    currentTts?.setLanguage(locale)
                }
            }
        } else {
            val bestVoice = findVoice(locale)
            if (bestVoice != null) {
                val result = currentTts?.setVoice(bestVoice)

                if (result == TextToSpeech.SUCCESS) {
                    val voiceLocale = bestVoice.locale
                    if (voiceLocale != null) {
                        val languageResult = currentTts?.setLanguage(voiceLocale)
                        if (languageResult == TextToSpeech.LANG_NOT_SUPPORTED ||
                            languageResult == TextToSpeech.LANG_MISSING_DATA
                        ) {
                            currentTts?.setLanguage(locale)
                        }
                    } else {
                        currentTts?.setLanguage(locale)
                    }
                    currentTts?.setVoice(bestVoice)
                } else {
                    // Only LANG_NOT_SUPPORTED stops the request here; any other result goes on to
                    // the final checks.
                    val result = currentTts?.setLanguage(locale)
                    if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Logger2.log("TTS", "This Language is not supported")
                        f.onUnsupported()
                        return
                    }
                }
            } else {
                val result = currentTts?.setLanguage(locale)
                if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Logger2.log("TTS", "This Language is not supported")
                    f.onUnsupported()
                    return
                }
            }
        }

        // The final gate reads the language the engine actually ended up with. Not supported leads
        // to onUnsupported. Missing data leads to onSpeakingChanged(false) without speaking.
        // Anything else goes on to speak.
        val selectedLocale = currentTts?.language
        if (selectedLocale != null && currentTts?.isLanguageAvailable(selectedLocale) != TextToSpeech.LANG_NOT_SUPPORTED) {
            if (currentTts?.isLanguageAvailable(selectedLocale) != TextToSpeech.LANG_MISSING_DATA) {
                // A language without a country variant may need the network to be spoken
                if (currentTts?.isLanguageAvailable(selectedLocale) == TextToSpeech.LANG_AVAILABLE) {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // With no active network, netInfo is null and isConnected is false.
                    val netInfo = connectivityManager.activeNetwork?.let {
                        connectivityManager.getNetworkCapabilities(it)
                    }

                    val isConnected =
                        netInfo?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

                    // When offline, this returns without speaking and reports to f that reading stopped.
                    if (!isConnected) {
                        activeRequest = null
                        f.onSpeakingChanged(false)
                        return
                    }
                }

                // The rate is reset to normal before every utterance.
                currentTts?.setSpeechRate(1.0f)

                // QUEUE_FLUSH drops anything still queued or playing. Each request gets its own
                // id.
                currentTts?.speak(inputText, TextToSpeech.QUEUE_FLUSH, null, "utteranceId$utteranceSerial")
            } else {
                // Missing voice data: the request is dropped and f is told that reading stopped.
                activeRequest = null
                f.onSpeakingChanged(false)
            }
        } else {
            Logger2.log("TTS", "Language is not supported")
            f.onUnsupported()
            return
        }
    }

    /**
     * The engine calls this once it has finished initialising.
     */
    override fun onInit(status: Int) {
        initStatus = status
        initSignal.complete(status == TextToSpeech.SUCCESS)
    }

    /**
     * Suspends until onInit arrives or 5 seconds pass. A timeout returns false, the same as a
     * failed initialisation.
     */
    suspend fun waitForInit(): Boolean {
        return withTimeoutOrNull(5000L) {
            initSignal.await()
        } ?: false
    }

    /**
     * True unless the engine reports missing data or no support for the locale.
     */
    fun isLocaleSupported(locale: Locale): Boolean {
        val result = tts?.isLanguageAvailable(locale)
        return result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED
    }

    /**
     * Entry point for reading text aloud. When the engine exists and no interruption is pending,
     * it resolves the language and hands off to speakText; when no locale fits, it reports
     * onUnsupported.
     */
    fun readAloud(inputString: String, languageCode: String, readingListener: TtsListener) {
        if (tts == null) return

        if (interrupted) {
            readingListener.onSpeakingChanged(false)
            activeRequest = null
            stopSpeaking()
            return
        }

        val locale = findLocale(languageCode)
        if (locale != null) {
            Logger2.log("TTS", "Selected regional locale: $locale for language code: $languageCode")
            
            val supportedLevel = tts?.isLanguageAvailable(locale)
            Logger2.log("TTS", "isLanguageAvailable : $locale -- $supportedLevel")
            
            // The serial is incremented before speakText, so the id passed to speak is the one
            // UtteranceListener checks. The request is stored before speaking, so onStart can find
            // its listener.
            utteranceSerial++
            activeRequest = ActiveRequest(0, readingListener)
            speakText(locale, inputString, readingListener)
        } else {
            Logger2.log("TTS", "No suitable locale found for language code: $languageCode")
            readingListener.onUnsupported()
        }
    }

    /**
     * Clears the interrupt flag and stops the engine. The resulting onStop for the current id lets
     * UtteranceListener clear the request and report not speaking.
     */
    fun stopSpeaking() {
        interrupted = false
        tts?.stop()
    }
}

/**
 * Reports the engine's utterance progress to the reader of the manager's active request: speaking
 * on start, not speaking when the utterance is done, stopped or fails. [kind] is the caller's
 * variant (TtsManager has one, 0).
 */
class UtteranceListener(val kind: Int, private val manager: TtsManager) : UtteranceProgressListener() {
    /**
     * onStart does not check the id, so any utterance that starts reports speaking to the current
     * request.
     */
    override fun onStart(utteranceId: String?) {
        manager.activeRequest?.listener?.onSpeakingChanged(true)
    }

    override fun onDone(utteranceId: String?) {
        finished(utteranceId)
    }

    override fun onStop(utteranceId: String?, interrupted: Boolean) {
        finished(utteranceId)
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        finished(utteranceId)
    }

    /**
     * Example: with serial 3, "utteranceId3" clears the request and reports false, while
     * "utteranceId2" or a null id changes nothing. The request is cleared before notifying, so a
     * second end event for the same id finds nothing and the listener hears false only once.
     */
    private fun finished(utteranceId: String?) {
        if (utteranceId != "utteranceId${manager.utteranceSerial}") return
        val request = manager.activeRequest ?: return
        manager.activeRequest = null
        request.listener.onSpeakingChanged(false)
    }
}
