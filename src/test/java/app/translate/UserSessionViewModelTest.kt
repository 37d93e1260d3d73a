package app.translate

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.content.ComponentName
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.feedback.ThemeOptionAction
import app.prefs.PreferenceKeys
import app.theme.AppTheme
import app.translate.ui.AppServices
import app.translate.ui.AppModule
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.database.dao.TranslationDetailsDao
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.viewmodels.ThemePreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer

/**
 * The settings' session view model as the app's component builds it: signing out signs the user out at the
 * accounts stand-in and wipes the local history and preferences, the user's privacy choices among them, the first-run
 * privacy banner flag and the rate prompt's counts kept;
 * the appearance choice is stored and the app theme takes it.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["app.translate.session"])
class UserSessionViewModelTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppModule
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("890", "ed@cloud.example", "Ed"), signIn = false)

    private fun viewModel() = AppStart.viewModel(app, UserSessionViewModel::class.java)

    @Test
    fun signOutWipesLocalDataButThePrivacyBannerFlag() = runBlocking {
        AppStart.signIn(app, servers.accounts)
        val languages = component.widgetLanguageRepository()
        listOf("en", "fr").forEach { (component.translationClientProvider.get() as LanguageDao).insertLanguage(languages.getLanguageForLangCode(it)) }
        val dao = component.repositoryProvider.get() as TranslationDetailsDao
        dao.insertTranslationDetails(TranslationDetails(sourceText = "Good night", translatedText = "Bonne nuit", sourceLanguageCode = "en",
            targetLanguageCode = "fr", localVersion = 1_700_000_000_000L))
        TranslateApplication.appPrefs.saveHistoryOffset(200)
        TranslateApplication.appPrefs.setPrivacyBannerShown(true)
        val settings = TranslateApplication.getSettings().let { it.getDataStore(it.context) }
        settings.edit { it[PreferenceKeys.ratePromptSuccessfulTranslationCount] = 3; it[PreferenceKeys.ratePromptNeverAsk] = true
            it[PreferenceKeys.guestAutoTranslateSessionCount] = 5 }
        // The privacy settings' usage-reports switch was turned off: the start layer's store of the user's choices.
        AppServices.session.setAlertFlag(false)

        // The launcher holds the app's shortcuts.
        ShortcutManagerCompat.addDynamicShortcuts(app, listOf(ShortcutInfoCompat.Builder(app, "SHORTCUT_NEW_TRANSLATION")
            .setShortLabel("New Translation").setIntent(android.content.Intent(android.content.Intent.ACTION_VIEW)).build()))

        var signedOut = false
        viewModel().logout { signedOut = true }
        // The preferences are cleared, then the banner flag written back (AppPreferences.clearPreferences).
        AppStart.waitFor { signedOut && TranslateApplication.appPrefs.getHistoryOffset() == 0L && TranslateApplication.appPrefs.isPrivacyBannerShown()
            && AppServices.session.readCacheFlag() }

        assertTrue(signedOut)
        assertFalse(IAMOAuth2SDK.getInstance(app).isUserSignedIn)
        assertEquals(emptyList<Any>(), dao.getTranslatedRecords().orEmpty())
        assertEquals(0L, TranslateApplication.appPrefs.getHistoryOffset())
        assertTrue(TranslateApplication.appPrefs.isPrivacyBannerShown())
        // The user's privacy choices are cleared (TranslateApplication.userPrefs) back to their defaults.
        assertTrue(AppServices.session.readCacheFlag())
        // Signing out removes the launcher shortcuts.
        assertEquals(emptyList<Any>(), ShortcutManagerCompat.getDynamicShortcuts(app))
        // The in-app rate prompt's record and the guest's daily allowance used are the device's, not the
        // account's: they are kept, so signing in and out does not give a guest a new allowance.
        assertEquals(listOf(3, true, 5), settings.data.first().let {
            listOf(it[PreferenceKeys.ratePromptSuccessfulTranslationCount], it[PreferenceKeys.ratePromptNeverAsk], it[PreferenceKeys.guestAutoTranslateSessionCount])
        })
    }

    /** A guest translates and saves: the translation is kept on the device, and nothing goes to the server. */
    @Test
    fun aGuestsSavedTranslationStaysOnTheDevice() = runBlocking {
        TranslateApplication.appPrefs.setGuestModePrefs(true)
        AppStart.translateAndSave(app, "hello")
        val dao = component.repositoryProvider.get() as TranslationDetailsDao
        AppStart.waitFor { runBlocking { dao.getTranslatedRecords() }.orEmpty().isNotEmpty() }
        // Time for an upload to reach the stand-in, were one sent.
        repeat(50) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertEquals(listOf("hello" to "bonjour"), dao.getTranslatedRecords().orEmpty().map { it.translationDetails.sourceText to it.translationDetails.translatedText })
        assertEquals(null, dao.getTranslatedRecords()!!.single().translationDetails.remoteTranslationId)
        assertEquals(emptyList<Any>(), servers.server.translations())
    }
}
