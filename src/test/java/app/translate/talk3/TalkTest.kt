package app.translate.talk3

import app.translate.start.Screen
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavControllerViewModel
import androidx.test.core.app.ApplicationProvider
import app.translate.ChatViewModel
import app.translate.TranslationViewModel
import app.translate.ui.AppModule
import app.translate.ui4.SpeechMetaData
import app.translation2.fetchUserProfile
import com.zoho.translate.AppStart
import com.zoho.translate.StartTest
import com.zoho.translate.TranslateApplication
import java.util.Locale
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowSpeechRecognizerImpl
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.accounts.AccountsServer

/**
 * The talk screen, from the launcher's start: a signed-in user with English -> French chosen taps
 * "Talk" on the translation screen; the conversation opens side by side; each side's mic listens in its speaker's
 * language (Robolectric's recogniser, fed by the test), the heard words show with their translation, and a turn's
 * speaker reads the translation aloud. The screen's menu (MoreOption) stars the conversation, which Close then saves
 * (Room, the stand-in); the favourites list shows it and reopens it in the chat screen. With the summary granted by
 * the user's profile, the menu's Summarize opens a sheet whose language pick brings the stand-in's summary. A sandbox
 * of its own (instrumentedPackages).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.talk3"], qualifiers = "w360dp-h740dp", shadows = [TalkTest.Mic::class, app.translate.speak.SpeakTest.Engine::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TalkTest {
    private val servers = AppStart.Servers(AccountsServer("242", "bo@cloud.example", "Bo"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppModule

    /** Robolectric's recogniser, remembering which one listens last (the screen holds two controllers of two each). */
    @Implements(className = "android.speech.SpeechRecognizerImpl", minSdk = 34, isInAndroidSdk = false)
    class Mic : ShadowSpeechRecognizerImpl() {
        @Implementation
        override fun startListening(intent: Intent) {
            super.startListening(intent)
            listening = this
        }

        companion object {
            var listening: Mic? = null
        }
    }

    private fun results(text: String) =
        Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    /** Taps the [index]th mic, [heard] is recognised, the mic is tapped again. */
    private fun speak(screen: Screen, index: Int, heard: String): String? {
        val mic = { compose.onAllNodes(hasClickAction() and (hasContentDescription("Stop listening") or hasContentDescription("Start listening")))[index] }
        Mic.listening = null
        mic().performSemanticsAction(SemanticsActions.OnClick)
        screen.settle(500)
        val listening = Mic.listening ?: throw AssertionError("no recogniser listens:\n" + screen.texts())
        val language = listening.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)
        listening.triggerOnResults(results(heard))
        screen.settle(300)
        mic().performSemanticsAction(SemanticsActions.OnClick)
        return language
    }

    @Test
    fun aTurnOnEachSideIsTranslatedAndReadAloud() {
        // The device has English and French voices and the microphone permission.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE)
        val screen = Screen(compose)
        openTalk(screen)
        // Each side's mic listens in its speaker's language; what is heard shows with its translation.
        assertEquals("en", speak(screen, 0, "good morning"))
        assertTrue(screen.texts(), screen.settle(5_000) { screen.showsLine("bon matin") })
        assertEquals("fr", speak(screen, 1, "merci"))
        assertTrue(screen.texts(), screen.settle(5_000) { screen.showsLine("thanks") })
        screen.save("talk-turns")

        // A turn's speaker reads its translation aloud.
        compose.onAllNodes(hasContentDescription("Play Audio"))[0].performSemanticsAction(SemanticsActions.OnClick)
        screen.settle(2_000) { shadowOf(TranslateApplication.ttsManager.tts).lastSpokenText != null }
        assertEquals("bon matin", shadowOf(TranslateApplication.ttsManager.tts).lastSpokenText)
        // The engine reports the speech done (the manager is the application's, shared with the next test).
        shadowOf(TranslateApplication.ttsManager.tts).utteranceProgressListener.onDone("utteranceId")
        screen.settle(500)
    }

    /** A turn whose translation fails (the translation service is gone) shows its words, no longer "Translating...". */
    @Test
    fun aTurnWhoseTranslationFailsStopsTranslating() {
        val screen = Screen(compose)
        openTalk(screen)
        servers.server.stop()
        speak(screen, 0, "good morning")
        assertTrue(screen.texts(), screen.settle(5_000) { screen.showsLine("good morning") && !screen.showsLine("Translating...") })
    }

    /** Face to face, chosen in the talk screen's menu before any turn, shows each side's hint in its language. */
    @Test
    fun faceToFaceBeforeAnyTurnShowsTheMicHint() {
        val screen = Screen(compose)
        openTalk(screen)
        screen.click("MoreOption")
        assertTrue(screen.texts(), screen.settle(2_000) { screen.showsLine("Face to face") })
        screen.click("Face to face")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Tap to speak") && screen.showsLine("Appuyer à parler") })
    }

    /** The talk screen's menu button is seen on its header: its icon is drawn in another colour than the header's. */
    @Test
    fun theMenuButtonShowsOnTheHeader() {
        val screen = Screen(compose)
        openTalk(screen)
        val box = compose.onNodeWithContentDescription("MoreOption", useUnmergedTree = true).fetchSemanticsNode().boundsInWindow
        val decor = screen.activity.window.decorView
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        val header = shot.getPixel(box.left.toInt(), box.top.toInt())
        val icon = (box.left.toInt() until box.right.toInt()).flatMap { x -> (box.top.toInt() until box.bottom.toInt()).map { y -> shot.getPixel(x, y) } }
        assertTrue(Integer.toHexString(header), icon.any { it != header })
    }

    /** The microphone granted, the pair chosen and the talk screen opened from the translation screen. */
    private fun openTalk(screen: Screen) {
        shadowOf(app as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screen.choose("en", "fr")
        screen.launch()
        screen.click("Talk")
    }

    /** The device's voices and microphone, the pair chosen, the talk screen opened and a turn on each side made. */
    private fun twoTurns(screen: Screen) {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE)
        openTalk(screen)
        speak(screen, 0, "good morning")
        assertTrue(screen.texts(), screen.settle(5_000) { screen.showsLine("bon matin") })
        speak(screen, 1, "merci")
        assertTrue(screen.texts(), screen.settle(5_000) { screen.showsLine("thanks") })
    }

    /**
     * A conversation starred in the talk screen's menu is saved when it is closed (Room, then the
     * server), is listed among the favourites and reopens in the chat screen with its turns.
     */
    @Test
    fun aStarredConversationIsSavedAndReopensFromTheFavourites() {
        val screen = Screen(compose)
        twoTurns(screen)
        screen.click("MoreOption")
        assertTrue(screen.texts(), screen.settle(2_000) { screen.showsLine("Favorite") })
        screen.save("talk-menu")
        screen.click("Favorite")
        // Closing a starred conversation asks nothing: it is saved and the translation screen shows again.
        screen.click("Close")
        val history = component.widgetTranslationRepository()
        val saved = { runBlocking { history.getTranslatedRecords().orEmpty() }.map { it.translationDetails } }
        assertTrue(screen.texts(), screen.settle(10_000) { servers.server.translations().isNotEmpty() && saved().any { it.remoteTranslationId != null } })
        assertEquals(listOf("CONVERSATION"), saved().map { it.translatedType })
        val held = servers.server.translations().single()
        assertTrue(held.toString(), held.toString().contains("good morning") && held.toString().contains("merci"))
        // The favourites list shows it; tapped, it reopens in the chat screen with both turns.
        screen.click("Favourites")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("View conversation") })
        listOf("French to English", "good morning", "bon matin", "merci", "thanks").forEach { assertTrue(screen.texts(), screen.showsLine(it)) }
        screen.save("talk-favourites")
        screen.click("View conversation")
        // Saved under the pair of its last turn (French to English here); the chat screen shows the turns, no mics.
        assertTrue(screen.texts(), screen.settle { screen.showsLine("fr - en") })
        listOf("[good morning]", "bon matin", "[merci]", "thanks").forEach { assertTrue(screen.texts(), screen.showsLine(it)) }
        assertTrue(screen.texts(), !screen.showsLine("Stop listening"))
        screen.save("talk-reopened")
    }

    /** A reopened conversation holds each turn once, however often the chat screen composes again. */
    @Test
    fun aReopenedConversationHoldsEachTurnOnce() {
        val screen = Screen(compose)
        twoTurns(screen)
        listOf("MoreOption", "Favorite", "Close").forEach { screen.click(it) }
        assertTrue(screen.texts(), screen.settle(10_000) { runBlocking { component.widgetTranslationRepository().getTranslatedRecords().orEmpty() }.any { it.translationDetails.remoteTranslationId != null } })
        screen.click("Favourites")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("View conversation") })
        screen.click("View conversation")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("fr - en") })
        screen.settle(2_000)
        // The chat screen's view model (the activity's).
        val store = (screen.activity as ComponentActivity).viewModelStore
        val chat = store.keys().map { store.get(it) }.filterIsInstance<ChatViewModel>().single()
        assertEquals(listOf("good morning", "merci"), chat.cells.map { (it as SpeechMetaData).textToBeTranslated })
    }

    /**
     * The user's profile grants the conversation summary (as the sign-in fetches it); the talk screen's menu
     * offers "Summarize" for a conversation with turns; its sheet, a language picked, shows the stand-in's summary.
     */
    @Test
    fun theConversationSummaryShowsFromTheMenu() {
        runBlocking { fetchUserProfile(component.createRepository(), {}, {}) }
        val screen = Screen(compose)
        twoTurns(screen)
        screen.click("MoreOption")
        assertTrue(screen.texts(), screen.settle(2_000) { screen.showsLine("Summarize") })
        screen.click("Summarize")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Select Language") })
        screen.save("talk-sheet")
        screen.click("Select Language")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("German") })
        screen.save("talk-languages")
        // A language picked, the conversation goes to the stand-in, whose summary shows in the sheet.
        screen.click("German")
        assertTrue(screen.texts(), screen.settle(15_000) { screen.showsLine("Conversation of 2 turns and 3 words between Person 1 and Person 2.") })
        assertTrue(screen.texts(), screen.showsLine("Person 1 (1 turn, 2 words): good morning"))
        screen.save("talk-summary")
    }
}
