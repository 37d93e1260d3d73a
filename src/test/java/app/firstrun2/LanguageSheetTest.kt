package app.firstrun2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.firstrun.FirstRunState
import app.firstrun.FirstRunStore
import app.translate.start.Screen
import app.translate.ui.AppModule
import com.zoho.translate.AppStart
import com.zoho.translate.StartTest
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.accounts.AccountsServer

/**
 * The first-run language sheet ("Choose your languages", FirstRunScreen): a guest whose sheet is not resolved yet
 * (the onboarding's mode choice leaves it open; only a sign-in there resolves it) finds it over the translation screen
 * with the suggested target; its "To" opens the target picker, and the language picked there is the translation's
 * target and resolves the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.firstrun2.sheet"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageSheetTest {
    private val servers = AppStart.Servers(AccountsServer("702", "sheet@cloud.example", "Sheet"), signIn = false)
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)

    @Test
    fun theFirstRunSheetsTargetIsPickedFromIt() {
        StartTest.setGuestMode()
        // The translation languages the app fetched for the guest before.
        val fetched = (ApplicationProvider.getApplicationContext<TranslateApplication>().generatedComponent() as AppModule).widgetLanguageRepository()
        fetched.getLanguagesFromApi(null, true)
        AppStart.waitFor { runBlocking { fetched.getAllTranslatableLanguage().orEmpty().size } == 5 }
        screen.launch()
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Choose your languages") && screen.showsLine("Translate to Spanish") })
        screen.save("first-run-sheet")
        screen.click("Translate to Spanish")
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Select target language") })
        // The pick is written to the stored pair off the main thread; the sheet's check of the target (300 ms after
        // the screen is back) runs on the rule's clock, so the clock waits until the pick has landed.
        compose.onAllNodes(hasText("French"))[0].performSemanticsAction(SemanticsActions.OnClick)
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
        assertTrue(screen.texts(), screen.settle { (FirstRunStore.stateView.value as FirstRunState).languageSheetResolved })
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("French") && !screen.showsLine("Choose your languages") })
        screen.save("first-run-picked")
    }
}
