package com.zoho.translate.repositories

import androidx.test.core.app.ApplicationProvider
import app.translate.ui.AppModule
import com.google.gson.Gson
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.networkhelpers.APIClient
import com.zoho.translate.networkhelpers.models.ApiTranslatedData
import com.zoho.translate.utils.StorageUtils
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer

/**
 * History kept in step with the server through Layer A's TranslationRepository as
 * the app's component hands it out, over the Room database and the translation stand-in
 * (https://translate.cloud.example on loopback port 443) for a user signed in at the accounts
 * stand-in: the background sync uploads unsaved translations and sends pending deletes, and the
 * pull-to-refresh brings what the server holds into Room.
 *
 * A sandbox of its own (instrumentedPackages sets it apart): TranslateApplication inits the
 * analytics SDK, whose static state would otherwise reach the SDK's own tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.repositories"])
class TranslationRepositoryTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppModule
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("888", "cy@cloud.example", "Cy"))

    /** What the stand-in holds for the user, read through the app's API client. */
    private fun serverHistory(): List<ApiTranslatedData> = runBlocking {
        val user = ZLoginHelper(app, StorageUtils(app)).getAccessToken()
        APIClient().getInstance(user)!!.getAllTranslations(0L, 100, null).body()!!.translates
    }

    /** The languages translations were made in are stored, as they are once chosen in the app. */
    private suspend fun storeLanguages(vararg codes: String) {
        val languages = component.widgetLanguageRepository()
        codes.forEach { (component.translationClientProvider.get() as LanguageDao).insertLanguage(languages.getLanguageForLangCode(it)) }
    }

    private fun pair(source: String, translated: String, target: String, remoteId: String? = null) = TranslationDetails(
        sourceText = source, translatedText = translated, sourceLanguageCode = "en", targetLanguageCode = target,
        localVersion = 1_700_000_000_000L, remoteTranslationId = remoteId)

    @Test
    fun syncUploadsUnsavedTranslationsAndSendsPendingDeletes() = runBlocking {
        val repository = component.widgetTranslationRepository()
        storeLanguages("en", "fr")
        val id = repository.insertTranslationDetails(pair("Good morning", "Bon matin", "fr"))

        repository.checkPendingStatusForTranslations()
        AppStart.waitFor { runBlocking { repository.getTranslationDetailForId(id)?.remoteTranslationId } != null }
        val remoteId = repository.getTranslationDetailForId(id)!!.remoteTranslationId
        val held = serverHistory().single()
        assertEquals(remoteId, held.translateId)
        assertEquals(listOf("Good morning", "Bon matin", "en", "fr"),
            listOf(held.sourceContent, held.translatedContent, held.sourceLanguage, held.translatedLanguage))

        // The user deletes it while offline: the row is kept, marked for the server's delete.
        repository.updateTranslationDetails(repository.getTranslationDetailForId(id)!!.apply { removed = true })
        repository.checkPendingStatusForTranslations()
        AppStart.waitFor { runBlocking { repository.getTranslationDetailForId(id) } == null }
        assertNull(repository.getTranslationDetailForId(id))
        assertEquals(emptyList<ApiTranslatedData>(), serverHistory())
    }

    @Test
    fun refreshBringsTheServerHistoryIntoRoom() = runBlocking {
        // Another device of the user saved a translation, as the app saves one.
        val user = ZLoginHelper(app, StorageUtils(app)).getAccessToken()
        val saved = APIClient().getInstance(user)!!.saveTranslation(Gson().toJson(ApiTranslatedData(
            1_700_000_000_000L, 1_700_000_000_000L, "en", "fr", "Thank you", "Merci", "TEXT", false, 0))).body()!!
        val repository = component.widgetTranslationRepository()
        storeLanguages("en", "de")
        val unsaved = repository.insertTranslationDetails(pair("Hello", "Hallo", "de"))
        val deletedElsewhere = repository.insertTranslationDetails(pair("Goodbye", "Auf Wiedersehen", "de", remoteId = "999"))

        var fetched = false
        // Pull to refresh: the whole history is asked for.
        repository.getAllTranslationHistoryFromServer(isHardRefreshed = true, onFetched = { fetched = true })
        AppStart.waitFor { fetched }

        val row = repository.getTranslatedDataForRemoteId(saved.translateId)
        assertNotNull(row)
        assertEquals(listOf("Thank you", "Merci", "en", "fr"), row!!.translationDetails.let {
            listOf(it.sourceText, it.translatedText, it.sourceLanguageCode, it.targetLanguageCode)
        })
        // French was not stored yet: it comes in from the app's bundled list.
        assertEquals("French", row.targetLanguage.languageName)
        // A row the server no longer holds is removed; one never uploaded is kept.
        assertNull(repository.getTranslationDetailForId(deletedElsewhere))
        assertNotNull(repository.getTranslationDetailForId(unsaved))
    }
}
