package app.translate

import androidx.test.core.app.ApplicationProvider
import app.prefs.PreferenceKeys
import app.translate.ui.AppModule
import app.translate.ui4.SpeakerRole
import app.translate.ui4.SpeechMetaData
import com.google.gson.Gson
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.database.models.Conversation
import com.zoho.translate.database.models.ConversationDetails
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.viewmodels.HistoryLoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer

/**
 * Conversation mode as a round trip through the view models the app's component builds: a conversation made
 * turn by turn is saved in Room and uploaded to the translation stand-in (https://translate.cloud.example on loopback
 * port 443), the home screen's refresh brings the server's record back onto the same row, and history lists it with
 * its turns, order, speakers and languages intact; a conversation summary the server cannot make.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.translate.convo"])
class ConversationRoundTripTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppModule
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("895", "jo@cloud.example", "Jo"))

    private fun language(code: String): Language = runBlocking { component.createTranslationClient().getLanguageByName(code) }

    private fun turn(chat: ChatViewModel, key: String, role: SpeakerRole, text: String, from: Language, to: Language) {
        chat.updateCell(key, text, "", role, false)
        chat.translateCell(key, role, from, to)
        AppStart.waitFor { chat.cells.any { (it as SpeechMetaData).uniqueKey == key && it.translationResult == TranslationStatus.TRANSLATED } }
    }

    private fun turns(row: TranslationDetails) = Gson().fromJson(row.conversationDetails, ConversationDetails::class.java)
        .conversationTranslation.conversations.map { (it as Conversation).let { c -> listOf(c.personID, c.originalContent.text, c.translations.single().text) } }

    @Test
    fun aSavedConversationComesBackFromTheRefreshOnItsOwnRowWithItsTurns() = runBlocking {
        val (en, fr) = language("en") to language("fr")
        listOf(en, fr).forEach { (component.translationClientProvider.get() as LanguageDao).insertLanguage(it) }
        val chat = AppStart.viewModel(app, ChatViewModel::class.java)
        turn(chat, "a", SpeakerRole.SourceUser, "good morning", en, fr)
        turn(chat, "b", SpeakerRole.TargetUser, "merci", fr, en)
        chat.saveConversation()
        val repository = component.widgetTranslationRepository()
        AppStart.waitFor { runBlocking { repository.getTranslatedRecords() }.orEmpty().any { it.translationDetails.remoteTranslationId != null } }
        val saved = repository.getTranslatedRecords()!!.single().translationDetails
        val expected = listOf(listOf("1", "good morning", "bon matin"), listOf("2", "merci", "thanks"))
        assertEquals(expected, turns(saved))
        // The server holds the conversation under the id the row keeps.
        val held = servers.server.translations().single()
        assertEquals(listOf(saved.remoteTranslationId, "CONVERSATION"), listOf(held["translate_id"], held["translate_type"]))

        // The home screen opens: its refresh syncs the history onto the same row.
        AppStart.startMlKit()
        AppStart.viewModel(app, TranslateScreenViewModel::class.java)
        AppStart.waitFor { runBlocking { TranslateApplication.getSettings().let { it.getDataStore(it.context).data.first() }[PreferenceKeys.historyFetchedTime] } != null }
        val rows = repository.getTranslatedRecords()!!.map { it.translationDetails }
        assertEquals(listOf(saved._id), rows.map { it._id })
        val row = rows.single()
        assertEquals(listOf("CONVERSATION", saved.sourceLanguageCode, saved.targetLanguageCode, saved.targetIndexList),
            listOf(row.translatedType, row.sourceLanguageCode, row.targetLanguageCode, row.targetIndexList))
        assertEquals(expected, turns(row))

        // History lists it once, and a search by a word of a turn finds it.
        val history = AppStart.viewModel(app, ConversationSearchViewModel::class.java)
        history.load(true)
        AppStart.waitFor { history.uiStateFlow.value.historyLoadingState is HistoryLoadingState.LOADED }
        assertEquals(listOf(saved._id), (history.uiStateFlow.value.historyLoadingState as HistoryLoadingState.LOADED).translationHistory.map { it.translationDetails._id })
        assertEquals(listOf("merci"), withContext(Dispatchers.IO) { ConversationSearchViewModel.searchConversations(history, "merci") })
    }

    /** A turn left untranslated keeps the later turns on their own translations, and a blank turn's removal leaves
     *  the active cell on the last one. */
    @Test
    fun anUntranslatedTurnKeepsTheLaterTurnsOnTheirOwnTranslations() {
        val (en, fr) = language("en") to language("fr")
        val chat = AppStart.viewModel(app, ChatViewModel::class.java)
        turn(chat, "a", SpeakerRole.SourceUser, "good morning", en, fr)
        chat.updateCell("x", "hello", "", SpeakerRole.SourceUser, false)
        turn(chat, "b", SpeakerRole.TargetUser, "merci", fr, en)
        val json = Gson().fromJson(chat.buildConversationJson(), ConversationDetails::class.java)
        assertEquals(listOf(listOf("1", "good morning", "bon matin"), listOf("1", "hello", ""), listOf("2", "merci", "thanks")),
            json.conversationTranslation.conversations.map { (it as Conversation).let { c -> listOf(c.personID, c.originalContent.text, c.translations.single().text) } })
        chat.updateCell("e", "", "", SpeakerRole.TargetUser, false)
        chat.translateCell("e", SpeakerRole.TargetUser, fr, en)
        assertEquals(listOf(3, 2), listOf(chat.cells.size, chat.activeIndex.value))
    }

    /** A turn removed while an earlier-started turn translates: the result lands on its own turn, not the one
     *  that took its place. */
    @Test
    fun aTranslationLandsOnItsOwnTurnWhenAnEarlierTurnIsRemoved() {
        val (en, fr) = language("en") to language("fr")
        val chat = AppStart.viewModel(app, ChatViewModel::class.java)
        chat.updateCell("e", "", "", SpeakerRole.TargetUser, false)
        chat.updateCell("a", "good morning", "", SpeakerRole.SourceUser, false)
        chat.translateCell("a", SpeakerRole.SourceUser, en, fr)
        chat.translateCell("e", SpeakerRole.TargetUser, fr, en)
        chat.updateCell("b", "merci", "", SpeakerRole.TargetUser, false)
        AppStart.waitFor { chat.sourceDetails.isNotEmpty() }
        assertEquals(listOf("a" to "bon matin", "b" to null), chat.cells.map { (it as SpeechMetaData).let { c -> c.uniqueKey to c.translatedString } })
    }

    /** The conversation summary's error path: when the server reads no conversation from the image (drawn blank, as Robolectric's legacy
     *  graphics draw text), the chat shows the server's error and no summary. */
    @Test
    fun aSummaryTheServerCannotMakeShowsItsErrorAndNoSummary() {
        val chat = AppStart.viewModel(app, ChatViewModel::class.java)
        chat.speakText(app, "English", "Person 1: Good morning.")
        AppStart.waitFor { chat.errorMessage.value != null || chat.translatedText.value != null }
        assertEquals(null, chat.translatedText.value)
        assertTrue(chat.errorMessage.value as String, (chat.errorMessage.value as String).startsWith("Error 422: "))
        assertEquals(null, chat.status.value)
    }
}
