package app.translate

import androidx.test.core.app.ApplicationProvider
import app.translate.ui.AppModule
import app.translate.ui2.AutoDetectLanguage
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import com.zoho.translate.widgets.HomeScreen
import com.zoho.translate.widgets.model.TranslateOptionsMetaData
import com.zoho.translate.widgets.widgetDefinitions.QuickActionStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateOptionsStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer

/**
 * Typed translation's round trips: a language picked or swapped reaches the quick-actions widget; a
 * translation from a detected source is saved and uploaded under the detected language. (The language screen's swap and its
 * restart: start/LanguageScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.translate.typed"])
class TypedRoundTripTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppModule
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("895", "joe@cloud.example", "Joe"))

    /** The languages fetched from the stand-in, [source] and [target] chosen as the language screen stores them. */
    private fun choose(source: String, target: String) = runBlocking {
        val fetched = component.widgetLanguageRepository().also { it.getLanguagesFromApi() }
        AppStart.waitFor { runBlocking { fetched.getAllTranslatableLanguage().orEmpty().size } == 5 }
        val languages = component.createTranslationClient()
        languages.changeSelectedLanguage(languages.getLanguageByName(source), true)
        languages.changeSelectedLanguage(languages.getLanguageByName(target), false)
    }

    /**
     * A language picked or swapped on the home screen reaches the quick-actions widget's pair, as Layer A's
     * language screen sends it (updateQuickActionWidget after each change).
     */
    @Test
    fun aPairChangedOnTheHomeScreenReachesTheQuickActionsWidget() {
        choose("en", "fr")
        val widget = HomeScreen(app)
        widget.place("TranslateOptionsReceiver", 61)
        fun pair(source: String, target: String) = TranslateOptionsStatus.Loaded(TranslateOptionsMetaData(source, target))
        assertEquals(pair("English", "French"), widget.state(61, QuickActionStateDefinition) { it == pair("English", "French") })
        val home = AppStart.viewModel(app, TranslationHomeViewModel::class.java)
        // The home screen starts the view model's Room collectors (StartupCoroutine -> reloadHistory): the pair it shows,
        // which the swap exchanges, follows the picks through them.
        home.reloadHistory()
        home.selectLanguage(runBlocking { component.createTranslationClient().getLanguageByName("de") }, false)
        assertEquals(pair("English", "German"), widget.state(61, QuickActionStateDefinition) { it == pair("English", "German") })
        AppStart.waitFor { (home._targetLanguage.value as Language).languageCode == "de" }
        home.hasLanguageSwap()
        assertEquals(pair("German", "English"), widget.state(61, QuickActionStateDefinition) { it == pair("German", "English") })
    }

    @Test
    fun aTranslationFromADetectedSourceIsSavedAndUploadedUnderTheDetectedLanguage() {
        choose("fr", "en")
        val english = runBlocking { component.createTranslationClient().getLanguageByName("en") }
        val vm = AppStart.viewModel(app, TranslationViewModel::class.java)
        vm.setSourceText("Bonjour")
        TranslationViewModel.`startTranslation$default`(vm, AutoDetectLanguage.autoDetectLanguage, english, false, {}, {}, {}, 0)
        AppStart.waitFor { vm.lastTranslation != null }
        vm.saveTranslation(vm.lastTranslation!!)
        AppStart.waitFor { servers.server.translations().size == 1 }
        val held = servers.server.translations().single()
        assertEquals(listOf("Bonjour", "Hello", "fr", "en"), listOf(held["source_content"], held["translated_content"], held["source_language"], held["translated_language"]))
        val row = runBlocking { component.widgetTranslationRepository().getTranslatedRecords() }!!.single().translationDetails
        assertEquals(listOf("fr", "en"), listOf(row.sourceLanguageCode, row.targetLanguageCode))
        // The detected language is recalled as a recent one, not the detect entry (English, preferred, is not).
        assertEquals(listOf("fr"), TranslateApplication.appPrefs.getRecentLanguages())
        assertEquals(true, english.isPreferredLanguage)
    }
}
