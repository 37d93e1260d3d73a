package app.translate.start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import com.zoho.translate.AppStart
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.accounts.AccountsServer

/**
 * The source language screen from the translation screen (job 8; the user signed in, English to French chosen
 * before): it lists the stand-in's languages with the detect entry, and the language picked there is the translation
 * screen's source. The target screen, the search, the swap and the restart are still to come (see notes-j23a.md).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.start.languages"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageScreenTest {
    private val servers = AppStart.Servers(AccountsServer("608", "lea@cloud.example", "Lea"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)

    /** Taps the first node showing [text] (the language bar's cells have zero bounds: the semantics action). */
    private fun tap(text: String) {
        compose.onAllNodes(hasText(text))[0].performSemanticsAction(SemanticsActions.OnClick)
        screen.settle(3_000)
    }

    @Test
    fun theSourcePickedOnItsScreenIsTheTranslationsSource() {
        screen.choose("en", "fr")
        screen.launch()
        tap("English")
        val list = screen.texts()
        assertTrue(list, list.contains("Select source language") && list.contains("Auto Detect\nEnglish\n()\nFrench\nGerman\nSpanish"))
        screen.save("j8-source-list")
        tap("German")
        assertTrue(screen.texts(), screen.shows("text=German → French"))
        screen.save("j8-source-picked")
    }
}
