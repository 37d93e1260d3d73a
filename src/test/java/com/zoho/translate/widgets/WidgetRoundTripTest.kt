package com.zoho.translate.widgets

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.translate.UserSessionViewModel
import com.zoho.translate.AppStart
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.widgets.widgetDefinitions.TranslateFavoriteStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus
import com.zoho.translate.widgets.workers.TranslateFavoriteWorker
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer

/**
 * The last-translation widget joined to the app (job 31): a translation made and saved in the app is shown, and the
 * worker's re-translation of it (a tap on a language chip) is shown under its languages.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.widgets.roundtrip"])
class WidgetRoundTripTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("902", "una@cloud.example", "Una"))

    private fun shown(home: HomeScreen, id: Int, wanted: (TranslateFavoriteStatus) -> Boolean) = home.state(id, TranslateFavoriteStateDefinition, wanted)

    @Test
    fun aTranslationMadeInTheAppIsReTranslatedOnTheWidgetWithFewLanguagesStored() = runBlocking {
        val home = HomeScreen(app)
        home.place("TranslateFavoriteReceiver", 51)
        // A translation made and saved in the app, English into French.
        AppStart.translateAndSave(app, "hello", listOf("en", "fr", "de"))
        val made = shown(home, 51) { (it as? TranslateFavoriteStatus.showTranslation)?.translateFavData?.sourceText == "hello" }
        val data = (made as TranslateFavoriteStatus.showTranslation).translateFavData
        assertEquals(listOf("bonjour", "English", "French"), listOf(data.translatedText, data.sourceLanguage.languageName, data.targetLanguage.languageName))

        // The user taps German: the worker re-translates that saved translation, and the widget shows it under its languages.
        val worker = TestListenableWorkerBuilder.from(app, TranslateFavoriteWorker::class.java)
            .setInputData(workDataOf("LanguageCodeToTranslate" to "de", "idToBeTranslated" to data.databaseId))
            .setWorkerFactory((app as Configuration.Provider).workManagerConfiguration.workerFactory).build()
        // Only English, French and German are stored (the start, before the language list arrives): one language is
        // left to suggest besides the pair, and the worker still ends.
        var result: Result? = null
        thread(isDaemon = true) { result = runBlocking { worker.doWork() } }.join(30_000)
        assertEquals(Result.success(), result)
        val again = shown(home, 51) { (it as? TranslateFavoriteStatus.showTranslation)?.translateFavData?.targetLanguage?.languageCode == "de" }
        assertEquals(listOf(data.databaseId, "hello", "hallo", "English", "German", setOf("German", "French")), (again as TranslateFavoriteStatus.showTranslation).translateFavData
            .let { listOf(it.databaseId, it.sourceText, it.translatedText, it.sourceLanguage.languageName, it.targetLanguage.languageName, it.listOfLanguages.map { l -> l.languageName }.toSet()) })
    }

    /** Signing out (job 24) takes the user's last translation off the widget; the widget's next update asks to sign in. */
    @Test
    fun signingOutTakesTheTranslationOffTheWidgetAndItsNextUpdateAsksToSignIn() = runBlocking {
        val home = HomeScreen(app)
        home.place("TranslateFavoriteReceiver", 52)
        AppStart.translateAndSave(app, "hello")
        assertEquals("hello", (shown(home, 52) { it is TranslateFavoriteStatus.showTranslation } as TranslateFavoriteStatus.showTranslation).translateFavData.sourceText)

        var signedOut = false
        AppStart.viewModel(app, UserSessionViewModel::class.java).logout { signedOut = true }
        AppStart.waitFor { signedOut }
        // Layer B's sign-out refreshes the widget from the emptied history ("No favourites yet"), not from the sign-in state.
        val afterSignOut = shown(home, 52) { it !is TranslateFavoriteStatus.showTranslation }
        assertTrue(afterSignOut !is TranslateFavoriteStatus.showTranslation)
        // The system's next update of the widget.
        home.place("TranslateFavoriteReceiver", 52)
        assertEquals(TranslateFavoriteStatus.isUnAuthorised, shown(home, 52) { it is TranslateFavoriteStatus.isUnAuthorised })
        val signIn = listOf(app.getString(R.string.widget_login_capt), app.getString(R.string.sign_in))
        assertEquals(signIn, home.shown(52, *signIn.toTypedArray()))
    }
}
