package app.translate

import androidx.test.core.app.ApplicationProvider
import app.prefs.PreferenceKeys
import app.translate.ui.AppModule
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.TranslateDatabase
import com.zoho.translate.database.dao.LanguageDao
import kotlinx.coroutines.flow.first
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
 * The home screen's translation view model as the app's component builds it: each successful translation counts
 * towards the in-app rate prompt (RATE_PROMPT_SUCCESSFUL_TRANSLATION_COUNT); a starred translation
 * is saved when the screen goes (its lifecycle observer saves the last translation) and is still in the history
 * database that a restarted process opens.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.translate.favourite"])
class TranslationViewModelTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("891", "flo@cloud.example", "Flo"))

    private fun translate(viewModel: TranslationViewModel, text: String) = runBlocking {
        val component = app.generatedComponent() as AppModule
        val languages = component.widgetLanguageRepository()
        val (en, fr) = listOf("en", "fr").map { languages.getLanguageForLangCode(it) }
        listOf(en, fr).forEach { (component.translationClientProvider.get() as LanguageDao).insertLanguage(it) }
        viewModel.setSourceText(text)
        viewModel.translateWithoutSaving(en, fr)
        AppStart.waitFor { (viewModel.state.value as TranslationUiState).translationResult == TranslationStatus.TRANSLATED }
    }

    private fun successfulTranslations() = runBlocking {
        val settings = TranslateApplication.getSettings()
        settings.getDataStore(settings.context).data.first()[PreferenceKeys.ratePromptSuccessfulTranslationCount]
    }

    @Test
    fun translationsCountTowardsTheRatePromptAndAStarredOneOutlivesTheProcess() {
        val viewModel = AppStart.viewModel(app, TranslationViewModel::class.java)

        translate(viewModel, "good morning")
        assertEquals("bon matin", viewModel.lastTranslation!!.translationDetails.translatedText)
        AppStart.waitFor { successfulTranslations() == 1 }
        assertEquals(1, successfulTranslations())
        translate(viewModel, "hello")
        AppStart.waitFor { successfulTranslations() == 2 }
        assertEquals(2, successfulTranslations())

        // The star, then the screen's end: a starred result on show is saved.
        viewModel.toggleExpanded()
        val shown = viewModel.state.value as TranslationUiState
        assertTrue(shown.showingResult && shown.isFavorite)
        viewModel.saveTranslation(viewModel.lastTranslation!!)

        // A new process opens the database afresh.
        val dao = { TranslateDatabase.helper.getInstance(app).conversationDao() }
        AppStart.waitFor { runBlocking { dao().getTranslatedRecords() }.orEmpty().isNotEmpty() }
        AppStart.closeDatabase()
        val saved = runBlocking { dao().getTranslatedRecords() }.orEmpty().single().translationDetails
        assertEquals(listOf("hello", "bonjour", "en", "fr"),
            listOf(saved.sourceText, saved.translatedText, saved.sourceLanguageCode, saved.targetLanguageCode))
    }
}
