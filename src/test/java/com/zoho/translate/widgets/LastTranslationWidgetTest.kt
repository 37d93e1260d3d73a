package com.zoho.translate.widgets

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.translate.start.Screen
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import com.zoho.translate.widgets.widgetDefinitions.TranslateFavoriteStateDefinition
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.accounts.AccountsServer
import java.io.File

/**
 * The last-translation widget on the home screen shows the last translation the app's screens made: text
 * typed on the translation screen (English to French, as the language screen leaves them), translated there, starred
 * and saved as the result closes; a tap on another language's chip re-translates it there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.widgets.last"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LastTranslationWidgetTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val servers = AppStart.Servers(AccountsServer("931", "lou@cloud.example", "Lou"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)

    @After
    fun settle() = settleWidgets()

    @Test
    fun theTypedTranslationShowsOnTheWidget() {
        val home = HomeScreen(app)
        home.place("TranslateFavoriteReceiver", 71)
        screen.choose("en", "fr")
        screen.launch()
        val field = compose.onAllNodes(hasSetTextAction())[0]
        field.performTextClearance()
        field.performTextInput("Good morning")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Bon matin") })
        // Starred, the translation is saved as the result closes.
        screen.click("Favorite")
        screen.click("Close")
        assertTrue(screen.settle { servers.server.translations().isNotEmpty() })
        val shown = home.state(71, TranslateFavoriteStateDefinition) { (it as? TranslateFavoriteStatus.showTranslation)?.translateFavData?.sourceText == "Good morning" }
        val data = (shown as TranslateFavoriteStatus.showTranslation).translateFavData
        assertEquals(listOf("Bon matin", "English", "French"), listOf(data.translatedText, data.sourceLanguage.languageName, data.targetLanguage.languageName))
        // Drawn: its pair and the chips of other languages (the two texts sit in the widget's scrolling lists, whose
        // rows the host's stand-in does not inflate).
        val drawn = home.shown(71, "English", "French")
        assertTrue("$drawn", drawn.containsAll(listOf("English", "French")))

        // A tap on another language's chip: the widget's work re-translates it once the device is online (the test
        // WorkManager's constraints met), and the widget shows it under its new pair.
        val other = drawn.first { it !in listOf("English", "French", "Auto Detect") }
        home.tap(71, other)
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        val again = home.state(71, TranslateFavoriteStateDefinition) { status ->
            WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().forEach { driver.setAllConstraintsMet(it.id) }
            (status as? TranslateFavoriteStatus.showTranslation)?.translateFavData?.targetLanguage?.languageName == other
        }
        File("target/j31-state.txt").writeText("$drawn\n$again")
        val retranslated = (again as TranslateFavoriteStatus.showTranslation).translateFavData
        assertEquals(listOf(data.databaseId, "Good morning", "English", other), listOf(retranslated.databaseId, retranslated.sourceText, retranslated.sourceLanguage.languageName, retranslated.targetLanguage.languageName))
        assertTrue(retranslated.translatedText, retranslated.translatedText!!.isNotBlank() && retranslated.translatedText != "Bon matin")
    }
}
