/*
 * Exercises the translation history database under Robolectric, writing rows through the DAOs from
 * DaoModule and reading them back joined with the Language rows for their codes. Each test opens
 * the database through the helper and stores English and French before any history rows. After
 * each test the database is closed and the static instance cleared. The last test first writes a
 * version-1 file by hand, so opening it has to migrate.
 */
package com.zoho.translate.database

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.modules.DaoModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs with a plain Application rather than the manifest's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranslateDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun openDatabase() = TranslateDatabase.helper.getInstance(context)

    /** History rows are read with the Language rows of their codes, so each test stores both. */
    private fun pair(sourceText: String, localVersion: Long, remoteId: String? = null, removed: Boolean = false) =
        TranslationDetails(
            sourceText = sourceText, sourceLanguageCode = "en", targetLanguageCode = "fr",
            localVersion = localVersion, remoteTranslationId = remoteId, removed = removed
        )

    /**
     * Both language codes used by the history rows must exist, or the joined reads have no
     * languages to return.
     */
    private suspend fun storeLanguages(db: TranslateDatabase) {
        DaoModule.languagesDao(db).insertLanguage(Language(0, "English", "en", true, false, false, false, true))
        DaoModule.languagesDao(db).insertLanguage(Language(0, "French", "fr", false, true, false, false, true))
    }

    @After
    fun closeDatabase() {
        TranslateDatabase.instance?.close()
        // Clearing the field after closing keeps a closed database from being handed to the next
        // test.
        TranslateDatabase.instance = null
    }

    @Test
    fun storesATranslationAndReadsItBackWithItsLanguages() = runBlocking {
        val db = openDatabase()
        storeLanguages(db)
        val dao = DaoModule.translationDetailsDao(db)

        // The returned id is the row key checked against _id below.
        val id = dao.insertTranslationDetails(
            TranslationDetails(
                sourceText = "good morning", translatedText = "bonjour",
                sourceLanguageCode = "en", targetLanguageCode = "fr", localVersion = 1700000000000L,
                sourceConvoText = listOf("good morning"), translatedConvoText = listOf("bonjour"),
                targetIndexList = listOf(1)
            )
        )

        val read = dao.getTranslatedDataForId(id)!!
        assertEquals(id, read.translationDetails._id)
        assertEquals("bonjour", read.translationDetails.translatedText)
        // The list fields are stored and read back as the same lists.
        assertEquals(listOf("good morning"), read.translationDetails.sourceConvoText)
        assertEquals(listOf(1), read.translationDetails.targetIndexList)
        assertEquals("English", read.sourceLanguage.languageName)
        assertEquals("French", read.targetLanguage.languageName)
    }

    @Test
    fun unsavedAndPendingDeleteRowsAreToldApartByRemoteIdAndRemovedFlag() = runBlocking {
        val db = openDatabase()
        storeLanguages(db)
        val dao = DaoModule.translationDetailsDao(db)
        dao.insertTranslationDetails(pair("local", 1))
        dao.insertTranslationDetails(pair("synced", 2, remoteId = "r2"))
        dao.insertTranslationDetails(pair("deleted", 3, remoteId = "r3", removed = true))
        // This gives remote id r1 to the row whose local version is 1, so "local" stops counting
        // as unsaved.
        dao.updateTranslationDetailsWithLocalVersion(1, "r1")
        dao.insertTranslationDetails(pair("new", 4))

        // Unsaved means no remote id: only "new" (version 4) is still without one.
        assertEquals(listOf("new"), dao.getUnSavedTranslation().map { it.translationDetails.sourceText })
        // Pending delete is told by the removed flag, so "synced" is left out even though it has a
        // remote id.
        assertEquals(listOf("deleted"), dao.getPendingDeleteTranslations().map { it.translationDetails.sourceText })
        // Rows r1, r2 and r3 all carry remote ids and go; "new" is the one left.
        dao.deleteAllTranslationsWithRemoteId()
        assertEquals(listOf("new"), dao.getTranslatedRecords()!!.map { it.translationDetails.sourceText })
    }

    @Test
    fun openingAnOlderFileMigratesItAndKeepsItsRows() = runBlocking {
        // The database directory must exist before a file is opened there directly.
        context.getDatabasePath("TranslateDatabase").parentFile!!.mkdirs()
        // Version-1 schema: no removed or conversationDetails columns.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("TranslateDatabase"), null).use { old ->
            old.execSQL("CREATE TABLE `TranslationDetails` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceText` TEXT, `translatedText` TEXT, `sourceLanguageCode` TEXT, `targetLanguageCode` TEXT, `localVersion` INTEGER)")
            old.execSQL("INSERT INTO TranslationDetails (sourceText, translatedText, sourceLanguageCode, targetLanguageCode, localVersion) VALUES ('cat', 'chat', 'en', 'fr', 5)")
            // Setting the file's version makes the helper's open treat it as older and migrate it.
            old.version = 1
        }

        val db = openDatabase()
        storeLanguages(db)
        val read = DaoModule.translationDetailsDao(db).getTranslatedRecords()!!.single().translationDetails

        assertEquals("chat", read.translatedText)
        // Columns added by the migration read back as false and null for the old row.
        assertEquals(false, read.removed)
        assertNull(read.conversationDetails)
    }
}
