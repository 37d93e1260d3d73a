package app.translate

import androidx.test.core.app.ApplicationProvider
import app.prefs.PreferenceKeys
import app.translate.ui.AppModule
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.database.models.TranslationDetails
import com.google.gson.Gson
import com.zoho.translate.networkhelpers.APIClient
import com.zoho.translate.networkhelpers.models.ApiTranslatedData
import com.zoho.translate.utils.StorageUtils
import com.zoho.translate.zohologin.ZLoginHelper
import app.translate.ui2.DetailsTimestampSetter
import com.zoho.translate.viewmodels.HistoryLoadingState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer

/**
 * Layer B's history round trip through what the app's component builds, over Room and the translation
 * stand-in (https://translate.cloud.example on loopback port 443) for a signed-in user: translations made here are
 * uploaded, the home screen's refresh forced by a sign-in (TranslateScreenViewModel.refresh(true), TranslationSync)
 * brings the history back, and the history list (ConversationSearchViewModel) shows it.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.translate.refresh"])
class HistoryRefreshTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppModule
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("895", "jo@cloud.example", "Jo"))

    private fun shown(list: ConversationSearchViewModel) =
        (list.uiStateFlow.value.historyLoadingState as? HistoryLoadingState.LOADED)?.translationHistory?.map { it.translationDetails.sourceText }

    /** The time of the newest change at the stand-in. */
    private fun newestChange() = servers.server.translations().maxOf { it["translate_modified_time"] as Long }

    /** A history fetch has stored [time] as the last change it brought in. (Only a non-null time would not do: the
     *  settings' DataStore is a static of the sandbox, and an earlier test's fetch leaves its time there.) */
    private fun fetchedUpTo(time: Long) = runBlocking {
        TranslateApplication.getSettings().let { it.getDataStore(it.context).data.first() }[PreferenceKeys.historyFetchedTime] } == time

    /** The refresh after a sign-in keeps history newest first (the time each was made), drops an item deleted on
     *  another device and keeps one made here that the home screen's own refresh uploaded. Both refreshes stamp the rows
     *  they write (the home's: the time of the write, as an upload does; the sign-in's: the time each was made), so the
     *  sign-in's starts once the home's has settled, as when the user signs in later. */
    @Test
    fun aSignInRefreshKeepsHistoryNewestFirstAndDropsWhatWasDeletedElsewhere() = runBlocking {
        val languages = component.widgetLanguageRepository()
        listOf("en", "fr").forEach { (component.translationClientProvider.get() as LanguageDao).insertLanguage(languages.getLanguageForLangCode(it)) }
        val history = component.createRepository()
        fun row(text: String, made: Long, remoteId: String? = null) = runBlocking { history.insertTranslationDetails(TranslationDetails(
            sourceText = text, translatedText = text.uppercase(), sourceLanguageCode = "en", targetLanguageCode = "fr", localVersion = made, remoteTranslationId = remoteId)) }
        row("Thanks", 1_700_000_000_000L)
        // Made here and uploaded one after the other.
        for ((text, made) in listOf("Good morning" to 1_700_000_001_000L, "Good night" to 1_700_000_002_000L)) {
            val id = row(text, made)
            history.uploadUnsynced(history.translationDetailsDao.getTranslatedDataForId(id)!!)
            AppStart.waitFor { runBlocking { history.translationDetailsDao.getTranslationDetailForId(id) }?.remoteTranslationId != null }
        }
        val deletedElsewhere = row("Goodbye", 1_700_000_003_000L, remoteId = "999")

        // The home screen opens (its own refresh), then the user signs in from the settings.
        AppStart.startMlKit()
        val uploaded = newestChange()
        val home = AppStart.viewModel(app, TranslateScreenViewModel::class.java)
        // Its refresh has brought in what was uploaded and then sent what was never uploaded ("Thanks").
        AppStart.waitFor { fetchedUpTo(uploaded) && runBlocking { history.getAllTranslations() }.all { it.translationDetails.remoteTranslationId != null } }
        home.refresh(true)
        AppStart.waitFor { runBlocking { history.translationDetailsDao.getTranslationDetailForId(deletedElsewhere) } == null }

        val list = AppStart.viewModel(app, ConversationSearchViewModel::class.java)
        list.load(true)
        AppStart.waitFor { shown(list) != null }
        assertEquals(listOf("Good night", "Good morning", "Thanks"), shown(list))
    }

    /** An image translation starred on the result screen (SaveTranslationAction: TranslationViewModel2.saveTranslation
     *  with DetailsTimestampSetter) is listed in history with its picture; unstarred there (DeleteTranslationContinuation
     *  on the same details), it leaves history. */
    @Test
    fun aStarredImageTranslationIsListedWithItsPictureAndUnstarringRemovesIt() = runBlocking {
        val languages = component.widgetLanguageRepository()
        listOf("en", "fr").forEach { (component.translationClientProvider.get() as LanguageDao).insertLanguage(languages.getLanguageForLangCode(it)) }
        val picture = app.filesDir.resolve("photo.jpg").apply { writeBytes(byteArrayOf(1)) }.path
        val details = TranslationDetails(sourceText = "\ngood morning", translatedText = "\nbon matin", sourceLanguageCode = "en",
            targetLanguageCode = "fr", imagePath = picture, localVersion = 1_700_000_000_000L)
        val session = AppStart.viewModel(app, TranslationViewModel2::class.java)
        var saved = false
        session.saveTranslation(details) { id: Any? -> DetailsTimestampSetter(details, 1).invoke(id); saved = true; Unit }
        AppStart.waitFor { saved }

        val list = AppStart.viewModel(app, ConversationSearchViewModel::class.java)
        list.load(true)
        AppStart.waitFor { shown(list) != null }
        val item = (list.uiStateFlow.value.historyLoadingState as HistoryLoadingState.LOADED).translationHistory.single().translationDetails
        assertEquals(listOf(picture, 1_700_000_000_000L), listOf(item.imagePath, item.localVersion))

        DeleteTranslationContinuation(session, details).invoke(this)
        list.load(false)
        AppStart.waitFor { shown(list)?.isEmpty() == true }
        assertEquals(emptyList<String>(), shown(list))
    }

    /** A translation saved on another device into a language never chosen here comes in with the home screen's
     *  refresh, its language taken from the app's bundled list (as Layer A's refresh does), so history reads it. */
    @Test
    fun aTranslationSavedElsewhereInALanguageNotChosenHereComesInWithItsLanguage() = runBlocking {
        val languages = component.widgetLanguageRepository()
        listOf("en", "fr").forEach { (component.translationClientProvider.get() as LanguageDao).insertLanguage(languages.getLanguageForLangCode(it)) }
        val user = ZLoginHelper(app, StorageUtils(app)).getAccessToken()
        val remoteId = APIClient().getInstance(user)!!.saveTranslation(Gson().toJson(ApiTranslatedData(1_700_000_000_000L,
            1_700_000_000_000L, "en", "de", "Thanks", "Danke", "TEXT", false, 0))).body()!!.translateId
        AppStart.startMlKit()
        AppStart.viewModel(app, TranslateScreenViewModel::class.java)
        AppStart.waitFor { fetchedUpTo(newestChange()) }
        val row = component.createRepository().translationDetailsDao.getTranslatedDataForRemoteId(remoteId)!!
        assertEquals(listOf("Thanks", "English", "German"), listOf(row.translationDetails.sourceText, row.sourceLanguage.languageName, row.targetLanguage.languageName))
    }
}
