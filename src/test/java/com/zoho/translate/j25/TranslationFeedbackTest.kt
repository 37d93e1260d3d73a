package com.zoho.translate.j25

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import app.translate.start.Screen
import com.zoho.translate.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.accounts.AccountsServer

/**
 * Job 20: a translation rated from its card on the translation screen, the user signed in at the accounts stand-in:
 * the card's Feedback (a touch: its semantics click is the menu anchor's, empty by design) offers Good / Wrong /
 * Suggest an edit; Wrong opens the app feedback form, whose comment reaches the stand-in and is thanked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.j25.feedback"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslationFeedbackTest {
    private val servers = AppStart.Servers(AccountsServer("708", "bea@cloud.example", "Bea"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)

    @Test
    fun aWrongTranslationIsReported() {
        screen.choose("en", "fr")
        screen.launch()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Good morning")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Bon matin") })
        compose.onAllNodes(hasContentDescription("Feedback"))[0].performTouchInput { click() }
        assertTrue(screen.texts(), screen.settle(2_000) { screen.showsLine("Wrong translation") })
        screen.click("Wrong translation")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Send feedback") })
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("It should say Bonjour")
        // The top bar's send button (at its end; the back button is at its start).
        val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        val send = buttons.fetchSemanticsNodes(false).withIndex().filter { it.value.boundsInRoot.top < 60 }.maxBy { it.value.boundsInRoot.left }.index
        buttons[send].performClick()
        assertTrue(screen.texts(), screen.settle { servers.server.mails().isNotEmpty() })
        val mail = servers.server.mails().single()
        assertEquals("bea@cloud.example", mail["sender"])
        assertTrue("$mail", mail["content"].toString().startsWith("User feedback:\nIt should say Bonjour\n"))
        screen.settle(1_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast())
        screen.save("j20-sent")
    }
}
