package app.translate.history

import android.app.Activity
import android.content.Context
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
 * History from the start for a signed-in user (its pending changes: PendingSyncTest): the app booted from its launcher intent with the
 * stand-ins on loopback, the screens driven by their own controls. The home screen's favourites button (zero bounds
 * today, so clicked by its semantics action) opens HistoryScreen. After the start has settled under the paused
 * Choreographer (StartTest.launch), the Choreographer runs freely: the compose rule's infinite-animation policy
 * cancels the endless animations, so its idling ends. A sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.history.screen"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryScreenTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("931", "una@cloud.example", "Una"))
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun savedElsewhere(text: String, translated: String, target: String, time: Long) = savedElsewhere(app, text, translated, target, time)

    /** The app starts from the launcher; once it has settled, frames run as Compose's test clock wants them. */
    private fun start(): Activity = StartTest.launch().also {
        ShadowChoreographer.setPaused(false)
        compose.waitForIdle()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    private val history get() = (app.generatedComponent() as AppModule).widgetTranslationRepository()

    @Test
    fun historyIsListedNewestFirstRefreshedSearchedAndAnItemDeleted() {
        savedElsewhere("Good morning", "Bon matin", "fr", 1_700_000_001_000L)
        savedElsewhere("Thanks", "Danke", "de", 1_700_000_002_000L)
        savedElsewhere("Good night", "Bonne nuit", "fr", 1_700_000_003_000L)
        val activity = start()
        // The home screen's favourites button opens the history, which the start's refresh filled: newest first.
        compose.onNodeWithContentDescription(app.getString(R.string.favorites)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(30_000) { shows("Good night") }
        assertTrue(top("Good night") < top("Thanks"))

        // Saved elsewhere since: a pull on the list brings it in, at the top.
        val welcome = savedElsewhere("Welcome", "Bienvenue", "fr", 1_700_000_004_000L)
        compose.onNodeWithText("Good night").performTouchInput { swipeDown() }
        compose.waitUntil(30_000) { shows("Welcome") }
        assertTrue(top("Welcome") < top("Good night"))
        StartTest.saveScreen(activity, "history-refreshed")

        // The top card's delete (its translation's fourth action) asks first; confirmed, the translation leaves the
        // list, the app's history and the server.
        compose.onAllNodes(hasContentDescription("Share Content"))[2].performSemanticsAction(SemanticsActions.OnClick)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.delete_alert_msg), shadowOf(dialog).message)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        compose.waitUntil(30_000) { !shows("Welcome") }
        AppStart.waitFor { runBlocking { history.getTranslatedDataForRemoteId(welcome) } == null }
        assertEquals(listOf("Good morning", "Good night", "Thanks"), servers.server.translations().map { "${it["source_content"]}" }.sorted())
        assertNull(runBlocking { history.getTranslatedDataForRemoteId(welcome) })
        assertTrue(top("Good night") < top("Thanks"))

        // The search button opens the search field; the list keeps what matches.
        compose.onNodeWithContentDescription("").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("good")
        compose.waitUntil(30_000) { !shows("Thanks") }
        assertTrue(shows("Good night") && shows("Good morning"))
        StartTest.saveScreen(activity, "history-search")
    }
}

/** [text] translated from English into [target] and saved on another device at [time], by the user [app] holds. */
internal fun savedElsewhere(app: Context, text: String, translated: String, target: String, time: Long) = runBlocking {
    val api = APIClient().getInstance(ZLoginHelper(app, StorageUtils(app)).getAccessToken())!!
    api.saveTranslation(Gson().toJson(ApiTranslatedData(time, time, "en", target, text, translated, "TEXT", false, 0))).body()!!.translateId
}
