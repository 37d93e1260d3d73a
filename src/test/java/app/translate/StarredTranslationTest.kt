package app.translate

import androidx.test.core.app.ApplicationProvider
import app.translate.ui.AppModule
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.google.gson.Gson
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.networkhelpers.APIClient
import com.zoho.translate.networkhelpers.models.ApiTranslatedData
import com.zoho.translate.utils.StorageUtils
import com.zoho.translate.zohologin.ZLoginHelper
import com.zoho.translate.widgets.HomeScreen
import com.zoho.translate.widgets.widgetDefinitions.TranslateFavoriteStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer

/**
 * Saved translations kept in step with the server for a signed-in user, through the view models the app's component
 * builds over Room and the translation stand-in (https://translate.cloud.example on loopback port 443): the
 * last-translation widget shows a starred translation; a refresh over more than one page keeps every saved
 * translation. Starring on the screen and the favourites list: history/FavouritesTest.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.translate.starred"])
class StarredTranslationTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppModule
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("894", "ida@cloud.example", "Ida"))

    /** [text] translated from English into French on the translation screen, starred, and the screen ends (its
     *  lifecycle observer saves a starred result on show); the time the translation was made. */
    private fun star(text: String): Long? = runBlocking {
        val languages = component.widgetLanguageRepository()
        val (en, fr) = listOf("en", "fr").map { languages.getLanguageForLangCode(it) }
        listOf(en, fr).forEach { (component.translationClientProvider.get() as LanguageDao).insertLanguage(it) }
        val translation = AppStart.viewModel(app, TranslationViewModel::class.java)
        translation.setSourceText(text)
        translation.translateWithoutSaving(en, fr)
        AppStart.waitFor { translation.lastTranslation != null }
        translation.toggleExpanded()
        translation.saveTranslation(translation.lastTranslation!!)
        translation.lastTranslation!!.translationDetails.localVersion
    }

    /** The last-translation widget on the home screen shows the translation just starred. */
    @Test
    fun theLastTranslationWidgetShowsAStarredTranslation() {
        val home = HomeScreen(app)
        home.place("TranslateFavoriteReceiver", 41)
        star("hello")
        val shown = home.state(41, TranslateFavoriteStateDefinition) { (it as? TranslateFavoriteStatus.showTranslation)?.translateFavData?.sourceText == "hello" }
        assertEquals("bonjour", (shown as TranslateFavoriteStatus.showTranslation).translateFavData.translatedText)
    }

    /** A pull to refresh over more than one page of history (100 a page) keeps every saved translation. */
    @Test
    fun aRefreshOverTwoPagesKeepsEveryStarredTranslation() = runBlocking {
        val user = ZLoginHelper(app, StorageUtils(app)).getAccessToken()
        val api = APIClient().getInstance(user)!!
        repeat(101) { api.saveTranslation(Gson().toJson(ApiTranslatedData(1_700_000_000_000L + it, null, "en", "fr", "word $it", "mot $it", "TEXT", true, 0))) }
        val repository = component.widgetTranslationRepository()
        var fetched = false
        repository.getAllTranslationHistoryFromServer(isHardRefreshed = true, onFetched = { fetched = true })
        AppStart.waitFor { fetched }
        assertEquals(101, repository.getTranslatedRecords()!!.size)
    }

    /** The home screen's refresh (not a hard one: TranslatorHomeViewModel.initialFetch's call) over two pages brings
     *  in every translation, and the next one (from the time stored) what was saved since. */
    @Test
    fun theHomeScreensRefreshOverTwoPagesBringsEveryTranslation() = runBlocking {
        val api = APIClient().getInstance(ZLoginHelper(app, StorageUtils(app)).getAccessToken())!!
        suspend fun save(i: Int) = api.saveTranslation(Gson().toJson(ApiTranslatedData(1_700_000_000_000L + i, null, "en", "fr", "word $i", "mot $i", "TEXT", false, 0)))
        repeat(101) { save(it) }
        val repository = component.widgetTranslationRepository()
        fun refresh() { var fetched = false; repository.getAllTranslationHistoryFromServer(onFetched = { fetched = true }); AppStart.waitFor { fetched } }
        refresh()
        assertEquals(101, repository.getTranslatedRecords()!!.size)
        save(101)
        refresh()
        assertEquals(102, repository.getTranslatedRecords()!!.size)
    }
}
