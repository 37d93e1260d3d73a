package app.translate.start

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.prefs.PreferenceKeys
import app.translate.TranslationStatus
import app.translate.TranslationUiState
import com.zoho.translate.AppStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.zoho.translate.R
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale
import stubs.accounts.AccountsServer

/**
 * The translation screen from the launcher's start (the user signed in at the accounts stand-in; English to French
 * chosen as the language screen leaves them): the typed text's translation shows (and stays shown when the reply
 * comes in before the loader is due), and with the stand-in gone the
 * failure's dialog; offline, the on-device path's dialog, the models' download it offers and the typed
 * text translated on the device, and the detect entry's dialog; the detected language becomes the source;
 * the translated card's
 * tools copy it (clipboard and toast) and share it (the chooser); the server's UI strings are fetched at the
 * start, stored, and the input's hint is the source language's.
 * Driven under the compose rule; Screen.launch() says why the Choreographer runs again after StartTest.launch().
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.start.typed"], qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TypedTranslationTest {
    private val servers = AppStart.Servers(AccountsServer("601", "ann@cloud.example", "Ann"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()

    private fun type(text: String) {
        val field = compose.onAllNodes(hasSetTextAction())[0]
        field.performTextClearance()
        field.performTextInput(text)
    }

    /** The alert dialog the screen shows (the app's AlertHelper builds a platform dialog), waited for. */
    private fun alert(): AlertDialog {
        screen.settle { ShadowAlertDialog.getLatestAlertDialog() != null }
        return ShadowAlertDialog.getLatestAlertDialog() ?: throw AssertionError("no dialog:\n${screen.texts()}")
    }

    @Test
    fun typedTextIsTranslated() {
        screen.choose("en", "fr")
        screen.launch()
        type("Good morning")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Bon matin") })
        screen.save("typed-translated")
    }

    @Test
    fun aTranslationBackBeforeTheLoaderIsDueStaysShown() {
        screen.choose("en", "fr")
        screen.launch()
        type("Good morning")
        val status = { (translationScreenViewModel(screen.activity).state.value as TranslationUiState).translationResult }
        // The screen's time runs until the request goes out; the reply then comes in within the 120 ms the screen
        // waits before it shows the loader.
        assertTrue(screen.settle { status() != TranslationStatus.NONE })
        AppStart.waitFor { status() == TranslationStatus.TRANSLATED }
        screen.settle(2_000)
        assertTrue(screen.texts(), screen.shows("editable=Bon matin"))
    }

    @Test
    fun aFailedTranslationShowsItsError() {
        screen.choose("en", "fr")
        screen.launch()
        servers.server.stop()
        type("Good morning")
        val dialog = alert()
        assertTrue(shadowOf(dialog).message.toString(), shadowOf(dialog).message.startsWith("Failed to connect to translate.cloud.example"))
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        screen.save("typed-failed")
    }

    private fun goOffline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    /** Without a network the pair's on-device model is tried; it is not on the device (the start was offline, so its own
     *  download of the pair's models did not run): the screen offers its download. With the network back, Download puts
     *  the models on the device; offline again, with the stand-in gone, a typed text is translated on the device. */
    @Test
    fun offlineTheOnDeviceTranslationIsTried() {
        screen.choose("en", "fr")
        goOffline()
        screen.launch()
        type("Good morning")
        val dialog = alert()
        assertEquals("English and French need to be downloaded to translate offline.", shadowOf(dialog).message)
        assertEquals(listOf("Download", "OK"), listOf(dialog.getButton(AlertDialog.BUTTON_POSITIVE).text, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text))
        screen.save("typed-offline")
        AppStart.goOnline(app)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(screen.texts(), screen.settle { ShadowToast.shownToastCount() > 0 })
        assertEquals("English and French are downloaded for offline use", ShadowToast.getTextOfLatestToast())
        goOffline()
        servers.server.stop()
        type("good water")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=bon eau") })
        screen.save("typed-device")
    }

    /** Detection needs the server: offline, the detect entry asks for a source language. */
    @Test
    fun offlineTheDetectEntryAsksForASourceLanguage() {
        screen.choose("en", "fr")
        screen.launch()
        goOffline()
        screen.click("English")
        screen.click("Auto Detect")
        type("Bonjour")
        val dialog = alert()
        assertEquals("Choose a source language to translate offline.", shadowOf(dialog).message)
        assertEquals(listOf("Retry", "OK"), listOf(dialog.getButton(AlertDialog.BUTTON_POSITIVE).text, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text))
        screen.save("typed-offline-detect")
    }

    /** The source screen's detect entry: a French text is translated and French becomes the source; picked again, a
     *  text of no known word ends in the app's message, whose OK opens the source list to choose from (the device has
     *  a Spanish voice). */
    @Test
    fun detectedLanguageBecomesTheSource() {
        ShadowTextToSpeech.addLanguageAvailability(Locale("es", "ES"))
        screen.choose("de", "en")
        screen.launch()
        screen.click("German")
        screen.click("Auto Detect")
        type("Bonjour")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Hello") })
        assertTrue(screen.texts(), screen.showsPair("French", "English"))
        screen.save("typed-detected")
        screen.click("French")
        screen.click("Auto Detect")
        type("Xyzzy")
        val dialog = alert()
        assertEquals("The language could not be detected. Please choose the language yourself.", shadowOf(dialog).message)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Select source language") })
        // The list is the speech one (the screen asks for it as the chat view's): a language without a voice is refused
        // with a toast, one with a voice becomes the source.
        assertTrue(screen.texts(), screen.texts().contains("Speech supported\nSpanish\nOther languages"))
        screen.save("typed-list")
        screen.click("German")
        assertTrue(screen.texts(), ShadowToast.shownToastCount() == 1 && screen.showsLine("Select source language"))
        screen.click("Spanish")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsPair("Spanish", "English") })
        screen.save("typed-picked")
    }

    @Test
    fun theTranslationIsCopiedAndShared() {
        screen.choose("en", "fr")
        screen.launch()
        type("Good morning")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Bon matin") })
        // The translated card's tools (their zero-bounds ConstraintLayout cells: the click goes as the semantics action).
        compose.onAllNodes(hasContentDescription("Copy Content"))[3].performSemanticsAction(SemanticsActions.OnClick)
        screen.settle(1_000)
        assertEquals("Bon matin", app.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString())
        assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast())
        compose.onAllNodes(hasContentDescription("Share Content"))[1].performSemanticsAction(SemanticsActions.OnClick)
        screen.settle(1_000)
        val chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "Bon matin"), listOf(send.action, send.getStringExtra(Intent.EXTRA_TEXT)))
        screen.save("typed-shared")
    }

    @Test
    fun serverUiStringsAreFetchedAtTheStartAndStored() {
        screen.choose("fr", "en")
        screen.launch()
        assertTrue(screen.texts(), screen.settle { screen.shows("Saisir ici") })
        val store = TranslateApplication.getSettings().let { it.getDataStore(it.context) }
        val stored = runBlocking { store.data.first() }[PreferenceKeys.metaUiStrings]
        assertTrue("$stored", stored!!.contains("Saisir ici"))
        screen.save("typed-strings")
    }
}
