package com.zoho.translate.journeys

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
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
 * A translation rated from its card on the translation screen, the user signed in at the accounts stand-in:
 * the card's Feedback (a touch: its semantics click is the menu anchor's, empty by design) offers Good / Wrong /
 * Suggest an edit. Wrong opens the app feedback form with the translation handed over (its "Include the original
 * text" row): the comment and the translation reach the stand-in and are thanked. Good thanks the user on the card
 * and offers "Rate now", which opens the same form for the translation. Suggest an edit opens the translation feedback
 * page: the corrected text reaches the stand-in as an EDIT feedback and comes back to the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.journeys.feedback"], qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslationFeedbackTest {
    private val servers = AppStart.Servers(AccountsServer("708", "bea@cloud.example", "Bea"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)

    /** The translation of "Good morning" into French shows, and its card's Feedback menu is open. */
    private fun translateAndOpenFeedback() {
        screen.choose("en", "fr")
        screen.launch()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Good morning")
        assertTrue(screen.texts(), screen.settle { screen.shows("editable=Bon matin") })
        compose.onAllNodes(hasContentDescription("Feedback"))[0].performTouchInput { click() }
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Wrong translation") })
    }

    @Test
    fun aWrongTranslationIsReported() {
        translateAndOpenFeedback()
        screen.click("Wrong translation")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Send feedback") && screen.showsLine("Include the original text") })
        // Its switch is the form's last (after the logs' one).
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch)).onLast()
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("It should say Bonjour")
        // The top bar's send button (at its end; the back button is at its start).
        val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        val send = buttons.fetchSemanticsNodes(false).withIndex().filter { it.value.boundsInRoot.top < 60 }.maxBy { it.value.boundsInRoot.left }.index
        buttons[send].performClick()
        assertTrue(screen.texts(), screen.settle { servers.server.mails().isNotEmpty() })
        val mail = servers.server.mails().single()
        assertEquals("bea@cloud.example", mail["sender"])
        assertEquals("Acme Lingo - Review - Unhappy", mail["subject"])
        assertTrue("$mail", mail["content"].toString().startsWith("User feedback:\nIt should say Bonjour\n\nTranslation Content:\nInput : Good morning\nTranslation : Bon matin\n"))
        screen.settle(1_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast())
        screen.save("translation-feedback-sent")
    }

    @Test
    fun aGoodTranslationIsThanked() {
        translateAndOpenFeedback()
        screen.click("Good translation")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Thanks! Would you rate us on the store?") })
        screen.save("translation-feedback-good")
        screen.click("Rate now")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Send feedback") && screen.showsLine("Include the original text") })
        assertTrue(servers.server.mails().isEmpty())
    }

    @Test
    fun anEditIsSuggested() {
        translateAndOpenFeedback()
        screen.click("Suggest an edit")
        // The translation feedback page, its field holding the translation to correct.
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Suggest a better translation") && screen.showsLine("[Bon matin]") })
        screen.save("translation-feedback-edit")
        val field = compose.onAllNodes(hasSetTextAction()).onLast()
        field.performTextClearance()
        field.performTextInput("Bonjour")
        compose.onAllNodes(hasContentDescription("Send feedback")).onLast().performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(screen.texts(), screen.settle { servers.server.feedback().isNotEmpty() })
        @Suppress("UNCHECKED_CAST")
        val sent = servers.server.feedback().single()["feedback"] as Map<String, Any?>
        assertEquals("EDIT", sent["feedback_type"])
        assertEquals("en", sent["source_language"])
        assertEquals("fr", sent["translated_language"])
        assertEquals(listOf(mapOf("source_content" to "Good morning", "translated_content" to "Bon matin", "updated_content" to "Bonjour")), sent["translate_feedback"])
        screen.settle(1_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast())
        // Back on the translation screen, the card holds the suggested text, marked as edited.
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("[Bonjour]") && screen.texts().contains("Edited") })
        screen.save("translation-feedback-edited")
    }
}
