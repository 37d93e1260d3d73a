package com.zoho.translate.journeys

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.translate.start.Screen
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.accounts.AccountsServer

/** The in-app rate prompt on the translation screen from the start, the user signed in at the accounts stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.journeys.rateprompt"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RatePromptTest {
    private val servers = AppStart.Servers(AccountsServer("707", "ada@cloud.example", "Ada"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)
    private val store get() = TranslateApplication.getSettings().let { it.getDataStore(it.context) }

    private fun prefs() = runBlocking { store.data.first() }

    /** At the third opening (the counts say so) the translation screen asks "Enjoying Translate?"; "Rate us"
     *  opens the store's page and records the answer; the next opening does not ask again, even when the two weeks
     *  since the prompt have passed. */
    @Test
    fun ratePromptIsShownOnceAnswered() {
        runBlocking { store.edit { it[PreferenceKeys.ratePromptAppOpenCount] = 2 } }
        val activity = screen.launch()
        assertTrue(screen.texts(), screen.settle(8_000) { screen.showsLine("Enjoying Translate?") })
        assertEquals(listOf(3, 1), prefs().let { listOf(it[PreferenceKeys.ratePromptAppOpenCount], it[PreferenceKeys.ratePromptShowCount]) })
        screen.save("rate-prompt")
        screen.click("Rate us")
        assertFalse(screen.texts(), screen.showsLine("Enjoying Translate?"))
        val store = shadowOf(activity.application).nextStartedActivity
        assertEquals("market://details?id=com.zoho.translate", store.dataString)
        assertEquals(true, prefs()[PreferenceKeys.ratePromptNeverAsk])
        // The app opens again after the two weeks: no prompt.
        runBlocking { this@RatePromptTest.store.edit { it[PreferenceKeys.ratePromptLastShownAtMs] = System.currentTimeMillis() - 15L * 24 * 3600 * 1000 } }
        activity.finish()
        screen.settle(1_000)
        screen.launch()
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Type here") })
        assertFalse(screen.texts(), screen.settle(5_000) { screen.showsLine("Enjoying Translate?") })
        assertEquals(1, prefs()[PreferenceKeys.ratePromptShowCount])
    }
}
