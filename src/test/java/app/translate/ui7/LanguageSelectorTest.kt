package app.translate.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.translate.ChatViewModel
import app.translate.TranslationHomeViewModel
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.accounts.AccountsServer

/** The language bar (LanguageSelectorComposables.LanguageSelector) as a screen composes it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.ui7.selector"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageSelectorTest {
    private val servers = AppStart.Servers(AccountsServer("612", "ana@cloud.example", "Ana"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)

    /** A bar passed enabled = false (its default bit not set) shows its buttons disabled, and enabled once passed true. */
    @Test
    fun aBarIsEnabledAsItsCallerPasses() {
        val app = ApplicationProvider.getApplicationContext<TranslateApplication>()
        val home = AppStart.viewModel(app, TranslationHomeViewModel::class.java)
        val chat = AppStart.viewModel(app, ChatViewModel::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val enabled = mutableStateOf(false)
        // Defaults: the two colours (0x10, 0x20) and onPositioned (0x2000); enabled is given.
        activity.setContent {
            LanguageSelectorComposables.LanguageSelector(Modifier, enabled.value, null, null, 0L, 0L, true, 0.4f, false, { _: Any?, _: Any? -> Unit }, {}, home,
                chat, null, currentComposer, 0, 0, 0x2030)
        }
        compose.waitUntil(30_000) { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        val buttons = { compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().map { SemanticsProperties.Disabled in it.config } }
        assertEquals(listOf(true, true, true), buttons())
        enabled.value = true
        compose.waitForIdle()
        assertEquals(listOf(false, false, false), buttons())
    }
}
