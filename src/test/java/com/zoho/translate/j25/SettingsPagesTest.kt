package com.zoho.translate.j25

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.prefs.UserPreferences
import app.translate.start.Screen
import app.translate.ui.AppModule
import app.translate.ui.AppServices
import com.zoho.translate.AppStart
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.zennonix.common.ZennonixSettings
import com.zoho.zennonix.common.ZennonixTrackingState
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
import org.robolectric.shadows.ShadowToast
import stubs.accounts.AccountsServer
import java.io.File

/**
 * The pages of Settings from the start, the user signed in at the accounts stand-in: preferred languages (job 25). Driven by the shared screen driver (Screen.launch() says why the Choreographer runs again).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.j25.pages"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsPagesTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val servers = AppStart.Servers(AccountsServer("714", "kim@cloud.example", "Kim"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)

    private fun back() {
        (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen.settle(1_000)
    }

    private fun preferred(): List<String> = runBlocking {
        ((app.generatedComponent() as AppModule).widgetLanguageRepository().getPreferredLanguages()).mapNotNull { it?.languageCode }.sorted()
    }

    /** Job 25: languages marked preferred on their screen are stored and, as the screen closes, sent to the server;
     *  the last preferred one can't be unmarked (the limit's alert). */
    @Test
    fun preferredLanguageIsSentAndTheLastStays() {
        screen.choose("en", "fr")
        screen.launch()
        screen.click("Settings")
        screen.click("Preferred language")
        screen.settle(2_000) { screen.showsLine("German") }
        val before = preferred()
        screen.save("j25-languages")
        val names = mapOf("en" to "English", "fr" to "French", "de" to "German", "es" to "Spanish")
        screen.click("German")
        screen.settle(5_000) { "de" in preferred() }
        for (code in before - "de") {
            screen.click(names.getValue(code))
            screen.settle(5_000) { code !in preferred() }
        }
        assertEquals("before $before\n" + screen.texts(), listOf("de"), preferred())
        // The last preferred language: the limit's alert, and it stays.
        screen.click("German")
        val limit = app.getString(R.string.language_limit_reached_capt)
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine(limit) })
        screen.save("j25-limit")
        assertEquals(listOf("de"), preferred())
        screen.click(app.getString(R.string.ok_capt))
        back()
        assertTrue("${servers.server.preference()}", screen.settle(10_000) { servers.server.preference()["translate_language"] == "de" })
    }
}
