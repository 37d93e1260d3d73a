/*
 * Seeds the settings DataStore so a guest has used up today's auto-translate sessions, launches
 * the translation screen, focuses the input and checks the alert that follows. The stored
 * preferences are read before and after the negative button is clicked, so the dismissed flag is
 * seen to go from unset to true only after that click.
 */
package com.zoho.translate.journeys

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.translate.start.Screen
import com.zoho.translate.AppStart
import com.zoho.translate.StartTest
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import stubs.accounts.AccountsServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A guest's daily auto-translate allowance on the translation screen from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.journeys.guestallowance"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestAllowanceTest {
    /**
     * signIn = false leaves the user signed out, so the guest path can be set up.
     */
    private val servers = AppStart.Servers(AccountsServer("709", "uma@cloud.example", "Uma"), signIn = false)
    /**
     * An empty compose rule starts no activity of its own; screen.launch() starts one. The chain
     * puts it inside servers, which is set up first and torn down last.
     */
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)
    /**
     * A getter, so each use fetches the DataStore again from the application's current settings.
     */
    private val store get() = TranslateApplication.getSettings().let { it.getDataStore(it.context) }

    /**
     * Reads one snapshot and returns the session count, then the dismissed flag; a key never
     * written comes back as null.
     */
    private fun guestPrefs() = runBlocking { store.data.first() }.let {
        listOf(it[PreferenceKeys.guestAutoTranslateSessionCount], it[PreferenceKeys.guestAutoTranslateAlertDismissed])
    }

    /** A guest who used today's five auto-translate sessions is told so when the input takes focus ("Auto
     *  translate limit reached", Sign in / Continue as guest); Continue as guest stores the alert as dismissed. */
    @Test
    fun guestAllowanceUsedUpIsShown() {
        StartTest.setGuestMode()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // A count of 5 with today's date as the last reset date sets up the used-up state this
        // test checks.
        runBlocking { store.edit { it[PreferenceKeys.guestAutoTranslateSessionCount] = 5; it[PreferenceKeys.guestAutoTranslateLastResetDate] = today } }
        screen.launch()
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Type here") })
        // The first node with a set-text action is taken as the input.
        compose.onAllNodes(hasSetTextAction())[0].performSemanticsAction(SemanticsActions.RequestFocus)
        assertTrue(screen.settle(3_000) { ShadowAlertDialog.getLatestAlertDialog() != null })
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(listOf("Auto translate limit reached", "Translating as you type is limited for guests. Sign in to keep it on."),
            listOf(shadowOf(dialog).title.toString(), shadowOf(dialog).message.toString()))
        assertEquals(listOf("Continue as guest", "Sign in"),
            listOf(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text, dialog.getButton(DialogInterface.BUTTON_POSITIVE).text))
        screen.save("guest-allowance")
        // Before any button is clicked: the count is still 5 and the flag unset.
        assertEquals(listOf(5, null), guestPrefs())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Polled, because the DataStore write may land after the click returns.
        assertTrue(screen.settle(3_000) { guestPrefs() == listOf(5, true) })
    }
}
