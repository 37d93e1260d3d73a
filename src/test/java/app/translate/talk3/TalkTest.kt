package app.translate.talk3

import app.translate.start.Screen
import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavControllerViewModel
import androidx.test.core.app.ApplicationProvider
import app.translate.TranslationViewModel
import app.translate.ui.AppModule
import com.zoho.translate.AppStart
import com.zoho.translate.StartTest
import com.zoho.translate.TranslateApplication
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.accounts.AccountsServer

/**
 * The talk screen (job 34), from the launcher's start: a signed-in user with English -> French chosen taps "Talk" on
 * the translation screen; the conversation opens side by side. The turns (spoken, translated, read aloud, saved) are
 * still pending (see the notes). A sandbox of its own (instrumentedPackages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.talk3"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TalkTest {
    private val servers = AppStart.Servers(AccountsServer("242", "bo@cloud.example", "Bo"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppModule

    @Test
    fun talkScreenOpensWithBothSides() {
        // The device has English and French voices and the microphone permission.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE)
        shadowOf(app as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Screen(compose).choose("en", "fr")
        val activity = StartTest.launch()
        ShadowChoreographer.setPaused(false)
        compose.waitForIdle()

        compose.onNodeWithContentDescription("Talk").performClick()
        compose.waitForIdle()
        StartTest.saveScreen(activity, "j34-talk")
        // Side by side: each speaker's prompt in their language, a mic each, the language pair below.
        listOf("Tap to speak", "Appuyer à parler", "English", "French").forEach { compose.onNode(hasText(it)).assertExists() }
    }
}
