package app.translate.start

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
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
 * The language screens from the translation screen (the user signed in, English to French chosen before): the
 * source screen lists the stand-in's languages with the detect entry, its search field filters the list, and the
 * language picked there is the translation screen's source; the target picked on its screen and the home bar's swap
 * give the pair the app opens with after a restart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.start.languages"], qualifiers = "w360dp-h740dp")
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
    fun theSourceSearchedAndPickedOnItsScreenIsTheTranslationsSource() {
        screen.choose("en", "fr")
        screen.launch()
        tap("English")
        val list = screen.texts()
        assertTrue(list, list.contains("Select source language") && list.contains("Auto Detect\nEnglish\n()\nFrench\nGerman\nSpanish"))
        screen.save("language-source-list")
        // The top bar's search button (its icon has an empty description) opens the search field.
        compose.onNode(hasContentDescription("") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performSemanticsAction(SemanticsActions.OnClick)
        screen.settle(1_000)
        compose.onNode(hasSetTextAction()).performTextInput("ger")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("German") && !screen.showsLine("Spanish") && !screen.showsLine("French") })
        screen.save("language-source-searched")
        tap("German")
        assertTrue(screen.texts(), screen.showsPair("German", "French"))
        screen.save("language-source-picked")
    }

    /** The target picked on its screen is the translation's target, the home bar's swap exchanges the pair, and the
     *  swapped pair is the one the app opens with after a restart (the process's end: the activity finished, the
     *  database closed). */
    @Test
    fun theTargetPickedAndTheSwapAreKeptAcrossARestart() {
        screen.choose("en", "fr")
        screen.launch()
        tap("French")
        assertTrue(screen.texts(), screen.showsLine("Select target language"))
        tap("German")
        assertTrue(screen.texts(), screen.showsPair("English", "German"))
        screen.save("language-target-picked")
        screen.click("Swap languages")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsPair("German", "English") })
        screen.save("language-swapped")
        screen.activity.finish()
        screen.settle(1_000)
        AppStart.closeDatabase()
        screen.launch()
        assertTrue(screen.texts(), screen.settle(5_000) { screen.showsPair("German", "English") })
    }
}
