package app.translate

import android.net.ConnectivityManager
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import app.translate.ui.AppModule
import app.translation2.TranslateCallback
import app.translation2.translateAndSave
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.google.gson.Gson
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.database.models.Conversation
import com.zoho.translate.database.models.ConversationDetails
import com.zoho.translate.database.models.ConversationTranslation
import com.zoho.translate.database.models.OriginalContent
import com.zoho.translate.database.models.Participant
import com.zoho.translate.database.models.Settings
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.networkhelpers.APIClient
import com.zoho.translate.repositories.TranslateFavWidgetResult
import com.zoho.translate.utils.StorageUtils
import com.zoho.translate.zohologin.ZLoginHelper
import com.zoho.translate.viewmodels.HistoryLoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.accounts.AccountsServer
import timber.log.Timber

/**
 * Saved translations through the view models the app's component builds, over Room and the translation stand-in
 * (https://translate.cloud.example on loopback port 443) for a signed-in user: a saved translation opened by its id,
 * its source edited and translated again; a conversation saved elsewhere coming into history.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.translate.history"])
class HistoryTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppModule
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("893", "hal@cloud.example", "Hal"))

    private fun <T : ViewModel> viewModel(type: Class<T>): T = AppStart.viewModel(app, type)

    /** Saved translations from English, with their languages stored as choosing them in the app does; their ids. */
    private fun save(vararg rows: Triple<String, String, String>): List<Long> = runBlocking {
        val languages = component.widgetLanguageRepository()
        (listOf("en") + rows.map { it.third }).forEach {
            (component.translationClientProvider.get() as LanguageDao).insertLanguage(languages.getLanguageForLangCode(it))
        }
        rows.mapIndexed { i, (source, translated, target) ->
            component.widgetTranslationRepository().insertTranslationDetails(TranslationDetails(sourceText = source,
                translatedText = translated, sourceLanguageCode = "en", targetLanguageCode = target, localVersion = 1_000L + i))
        }
    }

    private fun shown(viewModel: ConversationSearchViewModel) =
        (viewModel.uiStateFlow.value.historyLoadingState as? HistoryLoadingState.LOADED)?.translationHistory?.map { it.translationDetails.sourceText }

    @Test
    fun aSavedTranslationOpensIsEditedAndTranslatedAgain() = runBlocking {
        val (id) = save(Triple("Good morning", "Bon matin", "fr"))
        val translated = viewModel(ConversationViewModel::class.java)
        // The screen opens the saved translation by its id.
        translated.updateTimestamp(id)
        AppStart.waitFor { translated.sourceTextState.value == "Good morning" }
        assertEquals(listOf("Good morning", "Bon matin"), listOf(translated.sourceTextState.value, translated.speechInterimState.value))

        translated.sourceTextState.value = "Good night"
        translated.TranslationDetailsSaver()
        AppStart.waitFor { translated.resultState.value == TranslationStatus.TRANSLATED && translated.speechInterimState.value == "Bon nuit" }
        assertEquals(TranslationStatus.TRANSLATED, translated.resultState.value)
        assertEquals("Bon nuit", translated.speechInterimState.value)
        val row = component.widgetTranslationRepository().getTranslationDetailForId(id)!!
        assertEquals(listOf("Good night", "Bon nuit"), listOf(row.sourceText, row.translatedText))
    }

    /** A saved translation fetched again for a widget: its stored source text is what goes to be translated. */
    @Test
    fun aSavedTranslationFetchedForAWidgetTranslatesItsSourceText() = runBlocking {
        val (id) = save(Triple("Good morning", "Bon matin", "fr"))
        val result = component.createRepository().fetchTranslatedResponse(id, "fr") as TranslateFavWidgetResult.Success
        assertEquals("Good morning" to "Bon matin", result.translatedResponse.let { it.sourceContent to it.translatedContent })
    }

    /** A search typed with a space after the word (as keyboards add one) still finds the saved translation. */
    @Test
    fun aSearchEndingInASpaceFindsTheSavedTranslation() = runBlocking {
        save(Triple("Thanks", "Merci", "fr"), Triple("Good morning", "Bonjour", "fr"))
        val history = viewModel(ConversationSearchViewModel::class.java)
        withContext(Dispatchers.IO) { ConversationSearchViewModel.searchConversations(history, "thanks ") }
        assertEquals(listOf("Thanks"), shown(history))
    }

    /** A saved translation translated again, the network lost as its request goes out: the failure reaches the
     *  callback and the saved row stays as it was. */
    @Test
    fun aRetranslationLosingTheNetworkReportsTheFailure() = runBlocking {
        val (id) = save(Triple("Good morning", "Bon matin", "fr"))
        val drop = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (tag == "Url" && message.endsWith("/translate/text")) {
                    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
                    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
                }
            }
        }
        var error: Int? = null
        Timber.plant(drop)
        try {
            translateAndSave(component.createRepository(), id, object : TranslateCallback {
                override fun onProgress(id: Long) {}
                override fun onLanguagesApplied() {}
                override fun onError(code: Int?, message: String?) { error = code }
                override fun onSuccess(sourceText: String, translatedText: String) {}
            })
        } finally { Timber.uproot(drop) }
        assertEquals(-2, error)
        assertEquals("Bon matin", component.widgetTranslationRepository().getTranslationDetailForId(id)!!.translatedText)
    }

    /** A conversation the user saved on another device comes into history as a conversation when the home screen opens
     *  (its refresh syncs the history): its languages are its participants' (first translated, second source), its
     *  time the one it was made at. */
    @Test
    fun aConversationSavedElsewhereComesIntoHistoryWhenTheHomeScreenOpens() = runBlocking {
        save(Triple("Thanks", "Merci", "fr"))
        val conversation = ConversationTranslation(listOf(Participant("1", "fr"), Participant("2", "en")), arrayListOf(Conversation(0L,
            1_700_000_000_000L, "2", OriginalContent("good morning", "en"), listOf(OriginalContent("bon matin", "fr")))), Settings(listOf("en", "fr")))
        val user = ZLoginHelper(app, StorageUtils(app)).getAccessToken()
        val remoteId = APIClient().getInstance(user)!!.saveTranslation(Gson().toJson(ConversationDetails(1_700_000_000_000L, 1_700_000_000_000L, conversation))).body()!!.translateId
        AppStart.startMlKit()
        viewModel(TranslateScreenViewModel::class.java)
        val repository = component.widgetTranslationRepository()
        AppStart.waitFor { runBlocking { repository.getTranslatedDataForRemoteId(remoteId) } != null }
        val row = repository.getTranslatedDataForRemoteId(remoteId)!!.translationDetails
        assertEquals(listOf("CONVERSATION", "en", "fr"), listOf(row.translatedType, row.sourceLanguageCode, row.targetLanguageCode))
        // It takes its place in history (ordered by localVersion) at the time it was made, the translate_time sent.
        assertEquals(1_700_000_000_000L, row.localVersion)
        val turn = Gson().fromJson(row.conversationDetails, ConversationDetails::class.java).conversationTranslation.conversations.single() as Conversation
        assertEquals(listOf("good morning", "bon matin"), listOf(turn.originalContent.text, turn.translations.single().text))
    }
}
