package app.translate.history

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.zoho.translate.database.models.Conversation
import com.zoho.translate.database.models.ConversationDetails
import com.zoho.translate.database.models.ConversationTranslation
import com.zoho.translate.database.models.OriginalContent
import com.zoho.translate.database.models.Participant
import com.zoho.translate.database.models.Settings
import com.zoho.translate.networkhelpers.APIClient
import com.zoho.translate.utils.StorageUtils
import com.zoho.translate.zohologin.ZLoginHelper
import app.translate.start.Screen
import app.translate.ui.AppModule
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.accounts.AccountsServer

/**
 * Favourites from the launcher's start for a signed-in user, English to French chosen: a translation starred on the
 * translation screen is found on the favourites list, and a saved conversation is listed there and reopens in the chat
 * screen; a saved translation tapped on that list opens on the
 * translation screen, where it is edited and its target changed. The favourites button opens HistoryScreen.
 * Driven under the compose rule through the shared Screen driver (taps go as the nodes' click actions). A sandbox of
 * its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.history.favourites"], qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavouritesTest {
    private val servers = AppStart.Servers(AccountsServer("932", "eva@cloud.example", "Eva"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppModule
    private val history get() = component.widgetTranslationRepository()

    private fun type(text: String) {
        val field = compose.onAllNodes(hasSetTextAction())[0]
        field.performTextClearance()
        field.performTextInput(text)
    }

    private fun pair() = runBlocking { component.createTranslationClient().languageDao.let { it.getSelectedSourceLanguage()?.languageCode to it.getSelectedTargetLanguage()?.languageCode } }

    private fun saved() = runBlocking { history.getTranslatedRecords().orEmpty() }.map { it.translationDetails }

    @Test
    fun aStarredTranslationIsAmongTheFavourites() {
        screen.choose("en", "fr")
        screen.launch()
        type("Good morning")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Bon matin") })
        // The result card's star marks it; the translation is saved (Room, then the server) when the result closes.
        screen.click("Favorite")
        assertEquals(emptyList<Any>(), saved())
        screen.click("Close")
        assertTrue(screen.settle { servers.server.translations().isNotEmpty() && saved().any { it.remoteTranslationId != null } })
        val held = servers.server.translations().single()
        assertEquals(listOf("Good morning", "Bon matin", true), listOf(held["source_content"], held["translated_content"], held["is_favourite"]))
        assertEquals(listOf("Good morning" to "${held["translate_id"]}"), saved().map { it.sourceText to it.remoteTranslationId })
        // The home screen's favourites button lists it, once, and the server still holds it once.
        screen.click("Favourites")
        assertTrue(screen.texts(), screen.settle { screen.shows("Good morning") && screen.shows("Bon matin") })
        screen.settle(2_000)
        assertEquals(1, compose.onAllNodes(hasText("Good morning")).fetchSemanticsNodes(false).size)
        assertEquals(1, servers.server.translations().size)
        screen.save("favourites")
    }

    @Test
    fun aSavedTranslationIsOpenedFromTheListAndEdited() {
        savedElsewhere(app, "Good morning", "Bon matin", "fr", 1_700_000_001_000L)
        screen.choose("en", "de")
        screen.launch()
        screen.click("Favourites")
        assertTrue(screen.texts(), screen.settle { screen.shows("Good morning") })
        // A tap on its card goes back to the translation screen, which shows it with its own pair (English to French).
        screen.click("Good morning")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Good morning") && screen.shows("editable=Bon matin") })
        assertTrue(screen.texts(), screen.showsPair("English", "French"))
        // Edited, it is translated again into its target.
        type("Good night")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Bon nuit") })
        screen.save("favourite-edited")
        // Its target changed to a language other than the user's own (Spanish): translated again, and the pair stays
        // English to Spanish (on screen and in Room) while the translation is open.
        screen.click("French")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Select target language") })
        screen.click("Spanish")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Bueno noche") })
        screen.settle(2_000)
        assertTrue(screen.texts(), screen.texts().startsWith("English\n(Swap languages)\nSpanish\n"))
        assertEquals("en" to "es", pair())
        screen.save("favourite-spanish")
        // Its target changed on the language screen to the user's own: the pair is English to German (on screen and in
        // Room), and the text is translated again into German.
        screen.click("Spanish")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Select target language") })
        screen.click("German")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Gut Nacht") })
        assertTrue(screen.texts(), screen.texts().startsWith("English\n(Swap languages)\nGerman\n"))
        assertEquals("en" to "de", pair())
        screen.save("favourite-retargeted")
        // Closed, the starred re-translation is saved (Room, then the stand-in), and the pair stays.
        screen.click("Close")
        assertTrue(screen.settle { servers.server.translations().any { it["translated_content"] == "Gut Nacht" } && saved().any { it.translatedText == "Gut Nacht" && it.remoteTranslationId != null } })
        val held = servers.server.translations().single { it["translated_content"] == "Gut Nacht" }
        assertEquals(listOf("Good night", "en", "de", true), listOf(held["source_content"], held["source_language"], held["translated_language"], held["is_favourite"]))
        assertEquals(listOf("en", "de", "${held["translate_id"]}"), saved().single { it.translatedText == "Gut Nacht" }.let { listOf(it.sourceLanguageCode, it.targetLanguageCode, it.remoteTranslationId) })
        assertEquals("en" to "de", pair())
        assertTrue(screen.texts(), screen.texts().startsWith("English\n(Swap languages)\nGerman\n"))
        // The Spanish re-translation was saved too (starred, English to Spanish) when the German pick closed it.
        val spanish = servers.server.translations().single { it["translated_content"] == "Bueno noche" }
        assertEquals(listOf("Good night", "en", "es", true), listOf(spanish["source_content"], spanish["source_language"], spanish["translated_language"], spanish["is_favourite"]))
        assertTrue(saved().any { it.translatedText == "Bueno noche" && it.targetLanguageCode == "es" })
    }

    @Test
    fun aSavedConversationIsAmongTheFavouritesAndReopens() {
        // A conversation saved on another device (English and French speakers, one turn).
        val conversation = ConversationTranslation(listOf(Participant("1", "fr"), Participant("2", "en")), arrayListOf(Conversation(0L,
            1_700_000_000_000L, "2", OriginalContent("good morning", "en"), listOf(OriginalContent("bon matin", "fr")))), Settings(listOf("en", "fr")))
        runBlocking {
            val api = APIClient().getInstance(ZLoginHelper(app, StorageUtils(app)).getAccessToken())!!
            api.saveTranslation(Gson().toJson(ConversationDetails(1_700_000_000_000L, 1_700_000_000_000L, conversation)))
        }
        screen.choose("en", "fr")
        screen.launch()
        // The favourites list shows its card: the pair, the turn and its translation, and "View conversation".
        screen.click("Favourites")
        assertTrue(screen.texts(), screen.settle { screen.shows("good morning") })
        listOf("English to French", "bon matin", "View conversation").forEach { assertTrue(screen.texts(), screen.showsLine(it)) }
        // Tapped, it reopens in the chat screen with its turn.
        screen.click("good morning")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("en - fr") })
        assertTrue(screen.texts(), screen.showsLine("[good morning]") && screen.showsLine("bon matin"))
        screen.save("favourite-conversation-chat")
    }

    /** A saved conversation without turns is listed with the placeholder in place of its turn. */
    @Test
    fun aSavedConversationWithoutTurnsShowsThePlaceholder() {
        val conversation = ConversationTranslation(listOf(Participant("1", "fr"), Participant("2", "en")), arrayListOf<Conversation>(), Settings(listOf("en", "fr")))
        runBlocking {
            val api = APIClient().getInstance(ZLoginHelper(app, StorageUtils(app)).getAccessToken())!!
            api.saveTranslation(Gson().toJson(ConversationDetails(1_700_000_000_000L, 1_700_000_000_000L, conversation)))
        }
        screen.choose("en", "fr")
        screen.launch()
        screen.click("Favourites")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("No translation") })
        assertTrue(screen.texts(), screen.showsLine("English to French"))
    }
}
