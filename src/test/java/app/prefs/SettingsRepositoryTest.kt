package app.prefs

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** What a new process reads: the preferences file the store wrote. */
    private fun storedOnDisk(): Preferences = runBlocking {
        val file = File(context.filesDir, "datastore/com.zoho.translate.app_preferences.preferences_pb")
        file.source().buffer().use { PreferencesSerializer.readFrom(it) }
    }

    @Test
    fun settingsWrittenByOneRepositoryAreReadByANewOne() = runBlocking {
        val first = SettingsRepository(context)
        val sessionId = first.getSessionId()
        assertNotNull(sessionId)
        listOf("fr", "de", "es", "hi").forEach { first.addRecentSearch(it) }

        assertEquals(sessionId, storedOnDisk()[PreferenceKeys.sessionIdForApp])
        assertEquals("de,es,hi", storedOnDisk()[PreferenceKeys.recentLanguages])

        val second = SettingsRepository(context)
        assertEquals(sessionId, second.getSessionId())
        // Layer A's AppPreferences reads the same store (a second store on the file would be refused).
        assertEquals(sessionId, com.zoho.translate.preferences.AppPreferences(context).getSessionId())
        // Only the three most recent languages are kept, oldest first.
        assertEquals(arrayListOf("de", "es", "hi"), listLoader(second))
    }

    /** Two UserPreferences read the one user-preferences store (a second store on the file would be refused). */
    @Test
    fun twoUserPreferencesReadTheSameStore() {
        val first = UserPreferences(context).readCacheFlag()
        assertEquals(first, UserPreferences(context).readCacheFlag())
    }
}
