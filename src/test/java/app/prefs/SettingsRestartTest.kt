package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.test.core.app.ApplicationProvider
import app.feedback.ThemeOptionAction
import app.translate.AutoSpeakCoroutine
import app.translate.LiveTranslateViewModel
import app.translate.TextSize
import app.translate.TextSizeCoroutine
import app.translate.TranslateScreenViewModel
import app.translate.UserSessionViewModel
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.preferences.AppPreferences
import java.io.File
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer

/**
 * Settings the built code writes are in the store's file, which is what the next process reads, and the readers made
 * at the next start take them: the appearance and the guest's choice in both layers' start-up reads and
 * the home screen, live translate's read-aloud switch and caption size in the next live-translate screen.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.prefs.restart"])
class SettingsRestartTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("414", "jo@cloud.example", "Jo"), signIn = false)

    /** The app's settings as the next process reads them: the file the store wrote. */
    private fun onDisk(): Preferences = runBlocking {
        File(app.filesDir, "datastore/com.zoho.translate.app_preferences.preferences_pb").source().buffer().use { PreferencesSerializer.readFrom(it) }
    }

    @Test
    fun chosenSettingsAreReadAtTheNextStart() {
        AppStart.startMlKit()
        // Settings → Appearance: Light; the user goes on as a guest; live translate's switches, as its screen launches them.
        ThemeOptionAction("SYSTEM", AppStart.viewModel(app, UserSessionViewModel::class.java), { _: Any? -> }, 0).invoke()
        AppStart.viewModel(app, TranslateScreenViewModel::class.java).setTtsEnabled(true)
        runBlocking {
            AutoSpeakCoroutine(true, null).invoke(this)
            TextSizeCoroutine(TextSize.LARGE, null).invoke(this)
        }
        assertEquals(listOf("LIGHT", true, true, TextSize.LARGE.ordinal), onDisk().let {
            listOf(it[PreferenceKeys.themePreferences], it[PreferenceKeys.guestModePrefs], it[PreferenceKeys.liveTranslateAutoSpeak],
                it[PreferenceKeys.liveCaptionTextSize])
        })

        AppStart.closeDatabase()
        // The next start: Layer B's settings and Layer A's preferences read them before their first use.
        val settings = SettingsRepository(app)
        assertEquals("LIGHT" to true, settings.language to settings.isFirstRun)
        val prefs = AppPreferences(app)
        assertEquals("LIGHT" to true, prefs.getThemePreferences() to prefs.getGuestModePrefs())
        assertEquals(true, AppStart.viewModel(app, TranslateScreenViewModel::class.java).isTtsEnabled.value)
        val live = AppStart.viewModel(app, LiveTranslateViewModel::class.java)
        AppStart.waitFor { live.uiState.value.textSize == TextSize.LARGE && live.uiState.value.autoSpeakEnabled }
        assertEquals(TextSize.LARGE to true, live.uiState.value.let { it.textSize to it.autoSpeakEnabled })
    }
}
