package app.translate.history

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import android.app.AlertDialog
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.translate.ui.AppModule
import com.zoho.translate.R
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.database.models.TranslationDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.zoho.translate.AppStart
import com.zoho.translate.StartTest
import com.zoho.translate.TranslateApplication
import com.zoho.translate.networkhelpers.APIClient
import com.zoho.translate.networkhelpers.models.ApiTranslatedData
import com.zoho.translate.utils.StorageUtils
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.accounts.AccountsServer

/**
 * History's pending changes from the start for a signed-in user, as HistoryScreenTest drives the app (see its comment), in a sandbox of
 * its own: after another start in the same sandbox, the pending upload was sent twice (that start's background work
 * outlives its test in the sandbox's statics).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.history.pending"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PendingSyncTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("932", "vic@cloud.example", "Vic"))
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The app starts from the launcher; once it has settled, frames run as Compose's test clock wants them. */
    private fun start(): Activity = StartTest.launch().also {
        ShadowChoreographer.setPaused(false)
        compose.waitForIdle()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private val history get() = (app.generatedComponent() as AppModule).widgetTranslationRepository()

    /** What was saved while the stand-in was out of reach (no server id) and what was deleted then (marked
     *  removed) are sent at the start: the first is uploaded, the second deleted at the stand-in; history shows the
     *  first alone. */
    @Test
    fun pendingUploadsAndDeletesAreSentAtTheStart() {
        val gone = savedElsewhere(app, "Goodbye", "Au revoir", "fr", 1_700_000_001_000L)
        val languages = (app.generatedComponent() as AppModule).widgetLanguageRepository()
        runBlocking {
            listOf("en", "fr").forEach { ((app.generatedComponent() as AppModule).translationClientProvider.get() as LanguageDao).insertLanguage(languages.getLanguageForLangCode(it)) }
            history.insertTranslationDetails(TranslationDetails(sourceText = "Goodbye", translatedText = "Au revoir", sourceLanguageCode = "en",
                targetLanguageCode = "fr", localVersion = 1_700_000_001_000L, remoteTranslationId = gone, removed = true))
            history.insertTranslationDetails(TranslationDetails(sourceText = "Good evening", translatedText = "Bonsoir", sourceLanguageCode = "en",
                targetLanguageCode = "fr", localVersion = 1_700_000_002_000L))
        }
        val activity = start()
        AppStart.waitFor { servers.server.translations().map { it["source_content"] } == listOf("Good evening") }
        assertEquals(listOf("Good evening"), servers.server.translations().map { it["source_content"] })
        compose.onNodeWithContentDescription(app.getString(R.string.favorites)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(30_000) { shows("Good evening") }
        assertTrue(!shows("Goodbye"))
        assertEquals(listOf("Good evening"), runBlocking { history.getTranslatedRecords() }!!.map { it.translationDetails.sourceText })
        StartTest.saveScreen(activity, "history-pending-sent")
    }
}
