package com.zoho.translate.widgets

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.zoho.translate.AppStart
import com.zoho.translate.database.TranslateDatabase
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.widgets.widgetDefinitions.TranslateFavoriteStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus
import com.zoho.translate.widgets.workers.TranslateFavoriteWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer
import stubs.server.TranslateServer

/**
 * The last-translation widget's re-translation: the worker, built by the application's worker factory as
 * WorkManager builds it, translates the stored last translation into the language chip the user tapped through the
 * translation service (the stand-in on loopback, https://translate.cloud.example/) and the widget shows the result.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of the widgets' own (instrumentedPackages sets it apart): the app's start inits the analytics SDK, whose
// state is process-wide, so it stays away from the other tests that start it.
@Config(instrumentedPackages = ["com.zoho.translate.widgets.receiver"])
class WidgetWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun uninstallCrashHandler() { settleWidgets(); AppStart.uninstallCrashHandler() }
    private val accounts = AccountsServer("555", "ann@cloud.example", "Ann")

    @Before
    fun signIn() {
        // The device is online (TranslateAction queues the work for a connected network).
        AppStart.goOnline(context)
        accounts.start(0)
        AppStart.signIn(context, accounts)
    }

    @After
    fun stop() = accounts.stop()

    /** The languages the app keeps from the service's list, and a translation as the translation screen stores it. */
    private fun storeLastTranslation(): Long = runBlocking {
        val db = TranslateDatabase.helper.getInstance(context)
        db.languageDao().insertLanguage(Language(0, "English", "en", true, false))
        db.languageDao().insertLanguage(Language(0, "French", "fr", false, true))
        db.languageDao().insertLanguage(Language(0, "German", "de", false, false))
        db.languageDao().insertLanguage(Language(0, "Spanish", "es", false, false))
        db.conversationDao().insertTranslationDetails(TranslationDetails(sourceText = "good morning", translatedText = "bon matin",
            sourceLanguageCode = "en", targetLanguageCode = "fr", localVersion = System.currentTimeMillis()))
    }

    /** The worker a tap on a language chip queues (TranslateAction's input), as WorkManager builds it. */
    private fun worker(languageCode: String, id: Long?) =
        TestListenableWorkerBuilder.from(context, TranslateFavoriteWorker::class.java)
            .setInputData(if (id == null) workDataOf("LanguageCodeToTranslate" to languageCode)
                else workDataOf("LanguageCodeToTranslate" to languageCode, "idToBeTranslated" to id))
            .setWorkerFactory((context as Configuration.Provider).workManagerConfiguration.workerFactory)
            .build()

    @Test
    fun reTranslatesTheLastTranslationIntoTheChosenLanguage() {
        val server = TranslateServer().also { it.start(443) }
        try {
            val id = storeLastTranslation()
            val home = HomeScreen(context)
            // The widget, placed, shows the last translation's source language and three languages to re-translate into.
            home.place("TranslateFavoriteReceiver", 31)
            val languages = listOf("English", "French", "German", "Spanish")
            assertTrue(home.shown(31, *languages.toTypedArray()).containsAll(languages))

            assertEquals(Result.success(), runBlocking { worker("de", id).doWork() })

            val shown = home.state(31, TranslateFavoriteStateDefinition) { (it as? TranslateFavoriteStatus.showTranslation)?.translateFavData?.targetLanguage?.languageCode == "de" }
            val data = (shown as TranslateFavoriteStatus.showTranslation).translateFavData
            assertEquals(listOf("good morning", "gut Morgen", "English", "German"),
                listOf(data.sourceText, data.translatedText, data.sourceLanguage.languageName, data.targetLanguage.languageName))
            assertEquals(setOf("German", "French", "Spanish"), data.listOfLanguages.map { it.languageName }.toSet())
            assertTrue(home.shown(31, *languages.toTypedArray()).containsAll(languages))
        } finally {
            server.stop()
        }
    }

    /** With fewer than three other languages stored (the start, before the service's list), the widget offers those there are. */
    @Test
    fun fewLanguagesStoredGiveFewerSuggestions() {
        runBlocking {
            val db = TranslateDatabase.helper.getInstance(context)
            db.languageDao().insertLanguage(Language(0, "English", "en", true, false))
            db.languageDao().insertLanguage(Language(0, "French", "fr", false, true))
            db.languageDao().insertLanguage(Language(0, "German", "de", false, false))
            db.conversationDao().insertTranslationDetails(TranslationDetails(sourceText = "good morning", translatedText = "bon matin",
                sourceLanguageCode = "en", targetLanguageCode = "fr", localVersion = System.currentTimeMillis()))
        }
        val home = HomeScreen(context)
        home.place("TranslateFavoriteReceiver", 33)
        assertTrue(home.shown(33, "French", "German").containsAll(listOf("French", "German")))
    }

    /**
     * Tapping a language chip on the placed widget reaches TranslateAction through the broadcast receiver Glance names
     * in its PendingIntent (the manifest must declare it): the widget shows its loader over the queued re-translation.
     */
    @Test
    fun tappingALanguageChipQueuesTheReTranslation() {
        val id = storeLastTranslation()
        val home = HomeScreen(context)
        home.place("TranslateFavoriteReceiver", 32)
        // The chips past the target are drawn at random from the languages stored by then (more than this test's four if
        // a language list came in meanwhile), so the test taps the first one offered besides the pair.
        val chip = (home.state(32, TranslateFavoriteStateDefinition) { it is TranslateFavoriteStatus.showTranslation }
            as TranslateFavoriteStatus.showTranslation).translateFavData.listOfLanguages.first { it.languageCode !in setOf("en", "fr") }
        val name = chip.languageName!!
        assertTrue(home.shown(32, name).contains(name))
        home.tap(32, name)
        val shown = home.state(32, TranslateFavoriteStateDefinition) { (it as? TranslateFavoriteStatus.showTranslation)?.translateFavData?.showLoader == true }
        assertTrue((shown as TranslateFavoriteStatus.showTranslation).translateFavData.showLoader)
        // The work is queued after the loader is shown.
        val queued = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("${chip.languageCode}_${id}_translate_favorite_widget_action").get().size }
        AppStart.waitFor { queued() > 0 }
        assertEquals(1, queued())
    }

    /** Without the service the translation fails, and the worker ends in failure (WorkManager does not retry it). */
    @Test
    fun unreachableServiceEndsInFailure() {
        val id = storeLastTranslation()
        assertEquals(Result.failure(), runBlocking { worker("de", id).doWork() })
    }

    /** Nothing to translate: no stored translation of that id, or no id at all. */
    @Test
    fun nothingToTranslateEndsInFailure() {
        assertEquals(Result.failure(), runBlocking { worker("de", 99L).doWork() })
        assertEquals(Result.failure(), runBlocking { worker("de", null).doWork() })
    }
}
