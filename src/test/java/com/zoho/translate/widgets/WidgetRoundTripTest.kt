package com.zoho.translate.widgets

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.translate.UserSessionViewModel
import com.zoho.translate.AppStart
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.widgets.widgetDefinitions.TranslateFavoriteStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus
import com.zoho.translate.widgets.workers.TranslateFavoriteWorker
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer

/**
 * The last-translation widget joined to the app's sign-out. What it shows of a translation made on the
 * translation screen, and its re-translation from a chip, is LastTranslationWidgetTest's (from the start).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start inits the analytics SDK, whose state is process-wide.
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.widgets.roundtrip"])
class WidgetRoundTripTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("902", "una@cloud.example", "Una"))

    private fun shown(home: HomeScreen, id: Int, wanted: (TranslateFavoriteStatus) -> Boolean) = home.state(id, TranslateFavoriteStateDefinition, wanted)

    /** Signing out takes the user's last translation off the widget; the widget's next update asks to sign in. */
    @Test
    fun signingOutTakesTheTranslationOffTheWidgetAndItsNextUpdateAsksToSignIn() = runBlocking {
        val home = HomeScreen(app)
        home.place("TranslateFavoriteReceiver", 52)
        AppStart.translateAndSave(app, "hello")
        assertEquals("hello", (shown(home, 52) { it is TranslateFavoriteStatus.showTranslation } as TranslateFavoriteStatus.showTranslation).translateFavData.sourceText)

        var signedOut = false
        AppStart.viewModel(app, UserSessionViewModel::class.java).logout { signedOut = true }
        AppStart.waitFor { signedOut }
        // Layer B's sign-out refreshes the widget from the emptied history ("No favourites yet"), not from the sign-in state.
        val afterSignOut = shown(home, 52) { it !is TranslateFavoriteStatus.showTranslation }
        assertTrue(afterSignOut !is TranslateFavoriteStatus.showTranslation)
        // The system's next update of the widget.
        home.place("TranslateFavoriteReceiver", 52)
        assertEquals(TranslateFavoriteStatus.isUnAuthorised, shown(home, 52) { it is TranslateFavoriteStatus.isUnAuthorised })
        val signIn = listOf(app.getString(R.string.widget_login_capt), app.getString(R.string.sign_in))
        assertEquals(signIn, home.shown(52, *signIn.toTypedArray()))
    }
}
