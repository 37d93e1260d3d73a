package app.translate

import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionSupport
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.speech.ModelsMissingStatus
import app.speech.NetworkType
import app.speech.Ready
import app.speech.ReadinessUnavailable
import app.prefs.PreferenceKeys
import androidx.datastore.preferences.core.edit
import app.translate.ui.AppModule
import app.translate.ui3.translateSelectedLanguage
import app.translate.ui4.SpeakerRole
import app.translate.ui4.SpeechMetaData
import com.google.gson.Gson
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.database.models.Conversation
import com.zoho.translate.database.models.ConversationDetails
import com.zoho.translate.database.models.Language
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.accounts.AccountsServer

/**
 * Live translate and what the speech screens release when left, through the view models the app's
 * component builds, over the translation stand-in
 * (https://translate.cloud.example on loopback port 443) for a user signed in at the accounts stand-in. The
 * speech recogniser and TextToSpeech are Robolectric's shadows.
 *
 * A sandbox of its own (instrumentedPackages sets it apart), as it boots TranslateApplication; native graphics
 * draws what the screens leave behind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.talk"], shadows = [SpeechConversationTest.Engine::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpeechConversationTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppModule
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("777", "di@cloud.example", "Di"))

    /** Robolectric's TextToSpeech with the engine's language answered, as a device's engine answers it. */
    @Implements(TextToSpeech::class)
    class Engine : ShadowTextToSpeech() {
        @Implementation
        protected fun getLanguage(): Locale? = currentLanguage
    }

    /** The view model the app's view-model factory builds for [type]. */
    private fun <T : ViewModel> viewModel(type: Class<T>): T = AppStart.viewModel(app, type)

    private fun language(code: String): Language = runBlocking { component.createTranslationClient().getLanguageByName(code) }

    private fun results(text: String) =
        Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    /**
     * On a device with no speech recogniser live translate says speech is unavailable and starts no session;
     * with one, a session whose recogniser loses the microphone permission ends in the same state.
     */
    @Test
    fun liveTranslateWithoutRecogniserOrMicrophoneSaysSpeechIsUnavailable() {
        AppStart.startMlKit()
        // No recognition service at all (Robolectric's default answers an on-device one).
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(false)
        val none = viewModel(LiveTranslateViewModel::class.java)
        none.setLanguagePair(language("en"), language("en"))
        assertEquals(ReadinessUnavailable, none.uiState.value.modelStatus)
        none.startSession()
        assertFalse(none.uiState.value.isListening)

        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
        val live = viewModel(LiveTranslateViewModel::class.java)
        live.setLanguagePair(language("en"), language("en"))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerSupportResult(RecognitionSupport.Builder().setInstalledOnDeviceLanguages(listOf("en-US")).build())
        AppStart.waitFor { live.uiState.value.modelStatus is Ready }
        live.startSession()
        assertTrue(live.uiState.value.isListening)
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
        assertEquals(ReadinessUnavailable, live.uiState.value.modelStatus)
    }

    /** Live translate waits for missing translation models: no session starts (the captions: LiveTranslateTest). */
    @Test
    fun liveTranslateWithoutTranslationModelsStartsNoSession() {
        AppStart.startMlKit()
        // The device has an on-device recogniser; its support check answers English (en-US) installed.
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
        val live = viewModel(LiveTranslateViewModel::class.java)
        live.setLanguagePair(language("en"), language("fr"))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerSupportResult(RecognitionSupport.Builder().setInstalledOnDeviceLanguages(listOf("en-US")).build())
        shadowOf(Looper.getMainLooper()).idle()
        // English to French needs French's translation model (English's comes with ML Kit), not downloaded: no session starts.
        assertEquals(ModelsMissingStatus(arrayListOf("fr"), 30, NetworkType.METERED, false), live.uiState.value.modelStatus)
        live.startSession()
        assertFalse(live.uiState.value.isListening)
    }

    /** Live translate reads a caption aloud on an engine that can't speak (its start failed: speak answers ERROR and
     *  no utterance callback comes): the caption is not left shown as being read. */
    @Test
    fun aCaptionTheEngineCannotReadIsNotLeftBeingRead() {
        AppStart.startMlKit()
        val live = viewModel(LiveTranslateViewModel::class.java)
        runBlocking { AutoSpeakCoroutine(true, null).invoke(this) }
        AppStart.waitFor { live.uiState.value.autoSpeakEnabled }
        live.setLanguagePair(language("en"), language("en"))
        live.tts = TextToSpeech(app) {}.apply { shutdown() }
        live.onFinalResult("where is the station")
        live.endUtterance()
        AppStart.waitFor { live.recentEchoes.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1 to null, live.recentEchoes.size to live.uiState.value.speakingCaptionId)
    }

    /** The screen that held [vm] ends: its view model store is cleared, as on leaving the screen. */
    private fun leave(vm: ViewModel) = ViewModelStore().apply { put("screen", vm) }.clear()

    /**
     * Leaving a screen mid-use (its view model cleared) gives back what it took: the translation screen's
     * recogniser is destroyed; live translate's session recogniser is destroyed, the audio focus it took is abandoned with
     * the same request, the audio mode from before the session comes back and its network callback is unregistered; a
     * read-aloud in progress is stopped.
     */
    @Test
    fun leavingScreensReleasesWhatTheyTook() {
        val vm = viewModel(TranslationViewModel::class.java)
        runBlocking { translateSelectedLanguage(vm, mutableStateOf(true), mutableStateOf(language("en"))) }
        val mic = vm.speechController!!.primaryRecognizer
        leave(vm)
        assertTrue(shadowOf(mic).isDestroyed)

        AppStart.startMlKit()
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
        val audio = app.getSystemService(AudioManager::class.java)!!
        audio.mode = AudioManager.MODE_RINGTONE
        val callbacks = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val registered = callbacks.size
        val live = viewModel(LiveTranslateViewModel::class.java)
        assertEquals(registered + 1, callbacks.size)
        live.setLanguagePair(language("en"), language("en"))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerSupportResult(RecognitionSupport.Builder().setInstalledOnDeviceLanguages(listOf("en-US")).build())
        shadowOf(Looper.getMainLooper()).idle()
        live.startSession()
        assertTrue(live.uiState.value.isListening)
        val listening = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        val focus = shadowOf(audio).lastAudioFocusRequest.audioFocusRequest
        leave(live)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(listening).isDestroyed)
        assertEquals(focus, shadowOf(audio).lastAbandonedAudioFocusRequest)
        assertEquals(AudioManager.MODE_RINGTONE, audio.mode)
        assertEquals(registered, callbacks.size)

        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE)
        val share = viewModel(TextTranslateViewModel::class.java)
        share.setSourceLanguage(language("en"))
        share.setTargetLanguage(language("fr"))
        share.setSourceText("good morning")
        AppStart.waitFor { share.state.value.translatedText.isNotEmpty() }
        share.speakTranslatedText()
        assertFalse(shadowOf(TranslateApplication.ttsManager.tts).isStopped)
        leave(share)
        assertTrue(shadowOf(TranslateApplication.ttsManager.tts).isStopped)
    }
}
