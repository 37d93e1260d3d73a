package app.translate.live

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.RecognitionSupport
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.translate.start.Screen
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.accounts.AccountsServer
import java.util.Locale

/**
 * Live translation, from the launcher's start: a signed-in user with English -> French taps "Talk", then the
 * talk screen's mode selector's "Live translation", which opens the LiveTranslateScreen route. The device has an
 * on-device recogniser (Robolectric's, its support check answering English installed), the microphone permission and a
 * French voice. The app starts offline, so the start's own download of the pair's on-device models (stubs' ML Kit model
 * store) can't run; online again (mobile data), the live page finds French's model missing ("Language packs needed"; English's comes with ML Kit) and
 * its "Download now" downloads them. "Start" starts the session with "Auto speak" on, the recogniser (fed by the test)
 * hears a sentence, the caption shows with its French translation (word by word from the stand-in's word list), which
 * is read aloud in French (Robolectric's TextToSpeech); "Stop" pauses the session. A sandbox of its own
 * (instrumentedPackages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.live"], shadows = [app.translate.speak.SpeakTest.Engine::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTranslateTest {
    private val servers = AppStart.Servers(AccountsServer("243", "cy@cloud.example", "Cy"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()

    private fun results(text: String) =
        Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    @Test
    fun heardSentenceIsCaptionedWithItsTranslation() {
        AppStart.startMlKit()
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true)
        shadowOf(app as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE)
        val screen = Screen(compose)
        screen.choose("en", "fr")
        // Offline at the start (the start's own model download fails), online (mobile data) from then on.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        screen.launch()
        AppStart.goOnline(app)
        screen.click("Talk")
        screen.click("Live translation")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Language packs needed: French") })
        // The live screen's recogniser answers its on-device support check: English is installed.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerSupportResult(RecognitionSupport.Builder().setInstalledOnDeviceLanguages(listOf("en-US")).build())
        // On mobile data the page offers the download now or on Wi-Fi.
        screen.click("Download now")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Ready") })
        // Auto speak on: each translated caption is read aloud.
        screen.click("Auto speak")
        screen.click("Start")
        val mic = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        assertTrue(screen.texts(), screen.showsLine("Listening"))
        // The recogniser listens in the installed English (en-US).
        assertEquals("en-US", shadowOf(mic).lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadowOf(mic).triggerOnPartialResults(results("where is"))
        shadowOf(mic).triggerOnResults(results("where is the station"))
        // The sentence ends when no more words come: the caption shows with its translation below it.
        assertTrue(screen.texts(), screen.settle(5_000) { screen.showsLine("Where is the station") && screen.showsLine("Où est le gare") })
        // The engine is made for the first caption; it reports ready as a device's engine does, and reads it in French.
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        screen.settle(500)
        assertEquals("Où est le gare", shadowOf(engine).lastSpokenText)
        assertEquals("fr", engine.language.language)
        screen.save("live-translate")
        // "Stop" pauses the session: the recogniser stops listening, the caption stays, the session can be resumed.
        screen.click("Stop")
        assertTrue(screen.texts(), screen.showsLine("Paused") && screen.showsLine("Resume"))
        assertTrue(shadowOf(mic).isDestroyed)
    }
}
