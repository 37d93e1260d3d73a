package app.translate

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.prefs.PreferenceKeys
import app.translate.ui3.TranslationCallback
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer
import stubs.server.TranslateServer

/**
 * The guest's daily auto-translate allowance, kept in the settings store by the home screen's view model as
 * the app's component builds it: a new day resets the session count and the dismissed alert; on the same day a
 * count of five makes the limit alert due.
 * The home screen's sign-in callback ends guest mode and publishes the three launcher shortcuts.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.translate.guest"])
class TranslateScreenViewModelTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private lateinit var server: TranslateServer

    @Before
    fun setUp() {
        server = TranslateServer().also { it.start(443) }
        AppStart.startMlKit()
        AppStart.goOnline(app)
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        AppStart.closeDatabase()
        AppStart.uninstallCrashHandler()
    }

    private val store get() = TranslateApplication.getSettings().let { it.getDataStore(it.context) }

    private fun stored(): Preferences = runBlocking { store.data.first() }

    private fun viewModel() = AppStart.viewModel(app, TranslateScreenViewModel::class.java)

    @Test
    fun guestAllowanceResetsEachDayAndItsAlertIsDueAtFive() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // Yesterday's guest used up the allowance and dismissed the alert.
        runBlocking {
            store.edit {
                it[PreferenceKeys.guestAutoTranslateSessionCount] = 5
                it[PreferenceKeys.guestAutoTranslateAlertDismissed] = true
                it[PreferenceKeys.guestAutoTranslateLastResetDate] = "2000-01-01"
            }
        }
        val first = viewModel()
        assertEquals(listOf(0, false, today), stored().let {
            listOf(it[PreferenceKeys.guestAutoTranslateSessionCount], it[PreferenceKeys.guestAutoTranslateAlertDismissed],
                it[PreferenceKeys.guestAutoTranslateLastResetDate])
        })
        assertEquals(listOf(false, false), listOf(first.shouldShowRating.value, first.isAutoDetectEnabled.value))

        // Five sessions today: the next start of the screen has the alert due, and the count is kept.
        runBlocking { store.edit { it[PreferenceKeys.guestAutoTranslateSessionCount] = 5 } }
        val second = viewModel()
        assertEquals(true, second.shouldShowRating.value)
        assertEquals(5, stored()[PreferenceKeys.guestAutoTranslateSessionCount])
    }

    @Test
    fun signingInLeavesGuestModeAndPublishesTheLauncherShortcuts() {
        // The user had gone on as a guest.
        TranslateApplication.appPrefs.setGuestModePrefs(true)
        // The callback the home screen hands to the sign-in (HomeScreenKt, pending with the launcher); no action waits.
        val callback = TranslationCallback(MainScope(), viewModel(), {}, AppStart.viewModel(app, TranslationViewModel::class.java), {},
            mutableStateOf(true), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false))
        callback.onTokenReceived("token", "cloud.example")
        assertEquals(false, TranslateApplication.appPrefs.getGuestModePrefs())
        AppStart.waitFor { ShortcutManagerCompat.getDynamicShortcuts(app).size == 3 }
        assertEquals(mapOf("SHORTCUT_NEW_TRANSLATION" to "Text", "SHORTCUT_IMAGE_TRANSLATION" to "Camera", "SHORTCUT_CONVERSATION" to "Conversation"),
            ShortcutManagerCompat.getDynamicShortcuts(app).associate { it.id to it.intent.getStringExtra("DestinationFromShortcut") })
        assertEquals(setOf("com.zoho.translate.LaunchActivity"), ShortcutManagerCompat.getDynamicShortcuts(app).map { it.intent.component?.className }.toSet())
    }
}
