package app.translate.speak

import app.translate.start.Screen
import android.Manifest
import android.app.Application
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.translate.start.translationScreenViewModel
import app.translate.ui.AppModule
import com.zoho.translate.AppStart
import com.zoho.translate.StartTest
import com.zoho.translate.TranslateApplication
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import stubs.accounts.AccountsServer

/**
 * The mic on the translation screen, from the launcher's start: a signed-in user with English -> French
 * chosen taps the mic of the screen's bottom row (described "Speak"); the screen starts Robolectric's speech recogniser in English, and what
 * it hears (fed by the test) becomes the source in the input field; the listening panel's "Stop listening" translates
 * it at the stand-in. The translated card's speaker reads the translation aloud through Robolectric's
 * TextToSpeech (its engine answering the language it was set to, as a device's does); a language with no voice ends
 * in the app's toast.
 *
 * Under the compose rule the Choreographer runs again after the start (launch() pauses it): the rule's policy cancels
 * the screens' infinite animations, so its waitForIdle ends. A sandbox of its own (instrumentedPackages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.speak"], shadows = [SpeakTest.Engine::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpeakTest {
    private val servers = AppStart.Servers(AccountsServer("241", "ann@cloud.example", "Ann"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppModule

    /** Robolectric's TextToSpeech with the engine's language answered, as a device's engine answers it. */
    @Implements(TextToSpeech::class)
    class Engine : ShadowTextToSpeech() {
        @Implementation
        protected fun getLanguage(): Locale? = currentLanguage
    }

    private fun results(text: String) =
        Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    @Test
    fun spokenWordsBecomeTheSourceAndAreTranslated() {
        // The device has English and French voices and the microphone permission.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE)
        shadowOf(app as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Screen(compose)
        screen.choose("en", "fr")
        val activity = screen.launch()

        compose.onNodeWithContentDescription("Speak").performClick()
        compose.waitForIdle()
        // The recogniser listens in the source language; the listening panel offers to stop.
        val mic = translationScreenViewModel(activity).speechController!!.primaryRecognizer
        assertEquals("en", shadowOf(mic).lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        assertTrue(screen.showsLine("Stop listening"))

        shadowOf(mic).triggerOnPartialResults(results("good"))
        shadowOf(mic).triggerOnResults(results("good morning"))
        compose.waitForIdle()
        compose.onNode(hasText("good morning")).assertExists()

        // Stopping translates what was heard.
        screen.click("Stop listening")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("bon matin") })
        screen.save("speak-spoken")
        assertFalse(screen.showsLine("Stop listening"))
    }

    /** Taps the first node showing [text] as its click action (the language bar's and the card's tool cells have zero bounds). */
    private fun tap(text: String, index: Int = 0) {
        val byText = compose.onAllNodes(hasText(text))
        (if (byText.fetchSemanticsNodes(false).isNotEmpty()) byText else compose.onAllNodes(hasContentDescription(text)))[index]
            .performSemanticsAction(SemanticsActions.OnClick)
        Screen(compose).settle(2_000)
    }

    @Test
    fun theTranslationIsReadAloudAndALanguageWithoutAVoiceSaysSo() {
        // The device has a French voice, none for German.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE)
        val screen = Screen(compose)
        screen.choose("en", "fr")
        screen.launch()
        val field = compose.onAllNodes(hasSetTextAction())[0]
        field.performTextClearance()
        field.performTextInput("Good morning")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Bon matin") })

        // The translated card's speaker (its first tool; the app describes it as "Copy Content").
        tap("Copy Content", 2)
        screen.settle(3_000) { shadowOf(TranslateApplication.ttsManager.tts).lastSpokenText != null }
        assertEquals("Bon matin", shadowOf(TranslateApplication.ttsManager.tts).lastSpokenText)
        screen.save("speak-read")

        // German, picked on the target language screen, has no voice: the speaker ends in the app's message.
        tap("French")
        tap("German")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Gut Morgen") })
        tap("Copy Content", 2)
        assertEquals("Speech isn't supported for German", ShadowToast.getTextOfLatestToast())
        assertEquals("Bon matin", shadowOf(TranslateApplication.ttsManager.tts).lastSpokenText)
        screen.save("speak-no-voice")
    }
}
