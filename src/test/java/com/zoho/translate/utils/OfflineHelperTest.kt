/*
 * Tests OfflineHelper.getTranslateLanguagesFromAssets. With a StorageUtils assigned, it returns
 * the bundled languages sorted by name, with the default locale's language as the only selected
 * target and no selected source. With none assigned, it returns an empty list.
 */
package com.zoho.translate.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The bundled language list that stands in for the server's until it is fetched. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineHelperTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun readsTheBundledLanguagesSortedWithTheDeviceLanguageAsTarget() {
        val deviceLocale = Locale.getDefault()
        // French becomes the default locale so the expected selected target is "fr" whatever the
        // machine's own locale is.
        Locale.setDefault(Locale.FRENCH)
        val helper = OfflineHelper(context).apply { storageUtils = StorageUtils(context) }
        // The finally block restores the original default locale even if the read throws, so later
        // tests in the same JVM are unaffected.
        val languages = try { helper.getTranslateLanguagesFromAssets() } finally { Locale.setDefault(deviceLocale) }

        // A sorted copy of the names equal to the original list means the helper already returned
        // them in alphabetical order.
        assertEquals(languages.map { it.languageName }.sorted(), languages.map { it.languageName })
        assertEquals(listOf("fr"), languages.filter { it.isSelectedTarget }.map { it.languageCode })
        assertTrue(languages.none { it.isSelectedSource })
    }

    @Test
    fun aMissingStorageHelperGivesAnEmptyList() {
        // storageUtils is deliberately left unassigned here.
        assertTrue(OfflineHelper(context).getTranslateLanguagesFromAssets().isEmpty())
    }
}
