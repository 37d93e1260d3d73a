package com.zoho.translate.viewmodels

import androidx.test.core.app.ApplicationProvider
import app.translate.ui.AppModule
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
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
 * Layer A's language choice: the language list comes from the translation
 * stand-in into Room, and LanguageSelectionViewModel (as Hilt's factory makes it, over the repositories the app's
 * component hands out) chooses, swaps and recalls languages.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: TranslateApplication inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.viewmodels.language"])
class LanguageSelectionViewModelTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val graph get() = app.generatedComponent() as AppModule
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("666", "dan@cloud.example", "Dan"))

    private val repository get() = graph.widgetLanguageRepository()

    /** The signed-in app fetches the language list; then the language screen's view model is made. */
    private fun languageScreen(): LanguageSelectionViewModel {
        repository.getLanguagesFromApi()
        AppStart.waitFor { runBlocking { repository.getAllTranslatableLanguage().orEmpty().size } == 5 }
        return LanguageSelectionViewModel_Factory.newInstance(repository, graph.widgetRepository()).also { it.initialFetch() }
    }

    private fun language(code: String) = runBlocking { repository.getLanguageByCode(code)!! }
    private fun selected() = runBlocking { repository.getSelectedSourceLanguage()?.languageCode to repository.getSelectedTargetLanguage()?.languageCode }

    @Test
    fun languagesAreChosenSwappedAndRecalled() {
        val vm = languageScreen()
        // Before any choice: the source is detected, the target and preferred language are English.
        assertEquals("detect" to "en", selected())
        assertEquals("German", language("de").languageName)

        vm.updateSelectedLanguage(language("fr"), true)
        AppStart.waitFor { selected().first == "fr" }
        vm.updateSelectedLanguage(language("de"), false)
        AppStart.waitFor { selected() == "fr" to "de" && vm.target.value.languageCode == "de" }
        assertEquals("fr" to "de", vm.source.value.languageCode to vm.target.value.languageCode)

        vm.swapLanguage()
        assertEquals("de" to "fr", vm.source.value.languageCode to vm.target.value.languageCode)
        AppStart.waitFor { selected() == "de" to "fr" }
        assertEquals("de" to "fr", selected())
        // The conversation view's languages are swapped with them.
        val prefs = TranslateApplication.appPrefs
        val chat = { runBlocking { prefs.getChatViewSourceLangCodeAsFlow().first() to prefs.getChatViewTargetLangCodeAsFlow().first() } }
        AppStart.waitFor { chat() == "de" to "fr" }
        assertEquals("de" to "fr", chat())

        // Recent languages, as translations keep them: the preferred one first, the selected one left out.
        listOf("fr", "es", "de").forEach { prefs.addRecentLanguage(it) }
        assertEquals(listOf("en", "es", "de"), vm.getRecentLanguages("fr").map { it.languageCode })
    }

    /** Back from the language screen and straight into it again: the side the reopened screen picks for is kept after
     *  the back's one-second reset is due. */
    @Test
    fun aLanguageScreenReopenedWithinASecondKeepsItsSide() {
        val vm = languageScreen()
        vm.navigatingUpFromSelectionView()
        vm.updateLanguageSelection(LanguageSelection.TARGET)
        Thread.sleep(1_500)
        assertEquals(LanguageSelection.TARGET, vm.languageSelection)
    }

    /** The preferred language below the screen (SettingsPagesTest marks and sends it from the screen): the server's preferred language
     *  is read back (as after a new sign-in) and becomes the target. */
    @Test
    fun preferredLanguageIsReadBackFromTheServer() {
        val vm = languageScreen()
        vm.toggleLanguagePreference(language("fr")) {}
        vm.updatePreferenceLanguageInServer()
        AppStart.waitFor { servers.server.preference()["translate_language"] == "fr" }

        // Read back from the server (as after a new sign-in), it becomes the target again.
        vm.updateSelectedLanguage(language("de"), false)
        AppStart.waitFor { selected().second == "de" }
        var fetched: String? = null
        repository.getPreferenceLanguageFromServer { fetched = it }
        AppStart.waitFor { selected().second == "fr" }
        assertEquals("fr" to ("detect" to "fr"), fetched to selected())

        // With no languages stored yet, it is taken from the bundled list as the preferred target.
        runBlocking { repository.deleteAllLanguages() }
        repository.getPreferenceLanguageFromServer {}
        AppStart.waitFor { runBlocking { repository.getPreferredLanguage() } != null }
        val seeded = language("fr")
        assertEquals(true to true, seeded.isPreferredLanguage to seeded.isSelectedTarget)
    }
}
