package com.zoho.translate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.translate.preferences.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.TranslateServer
import java.io.File

/**
 * App feedback from the launcher shortcut's screen: the feedback a guest writes goes as a
 * mail to the translation backend (the stand-in on https://translate.cloud.example); an empty
 * comment is refused on the screen and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (instrumentedPackages sets it apart): the app's start inits the analytics SDK, whose state is
// process-wide, so it stays away from the other tests that start it.
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.feedback"])
class ShortCutFeedbackActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = TranslateServer()
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server.start(443)
        AppStart.startMlKit()
        AppStart.goOnline(context)
        // A guest (no account signed in) enters the sender's email; a signed-in user's comes from the account.
        IAMOAuth2SDK.getInstance(context).setCurrentUser(null)
        AppPreferences(context).setGuestModePrefs(true)
    }

    @After
    fun tearDown() {
        server.stop()
        AppStart.uninstallCrashHandler()
    }

    /** Opens the screen with the intent form of the app's launcher shortcuts. */
    private fun launch(): ActivityScenario<ShortCutFeedbackActivity> = ActivityScenario.launch(
        Intent(context, ShortCutFeedbackActivity::class.java).setAction(Intent.ACTION_VIEW)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
    )

    private fun fillIn(email: String, comment: String) {
        compose.waitForIdle()
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(email)
        if (comment.isNotEmpty()) fields[1].performTextInput(comment)
        // The top bar's send button: the screen's one button whose icon has no description.
        compose.onNode(hasClickAction() and hasContentDescription("") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
    }

    @Test
    fun commentIsMailedToTheBackend() {
        launch().use { scenario ->
            fillIn("bo@cloud.example", "The camera button is hard to find")
            val end = System.currentTimeMillis() + 10_000
            while (server.mails().isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            val mail = server.mails().single()
            assertEquals("bo@cloud.example", mail["sender"])
            assertEquals("Acme Lingo-Android Feedback", mail["subject"])
            assertTrue(mail["content"].toString(), mail["content"].toString().startsWith("User feedback:\nThe camera button is hard to find\n\n"))
            // A sent feedback thanks the user and closes the screen.
            var finishing = false
            while (!finishing && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                scenario.onActivity { finishing = it.isFinishing }
                Thread.sleep(50)
            }
            assertEquals(context.getString(R.string.thanks_for_feedback), ShadowToast.getTextOfLatestToast())
            assertTrue(finishing)
        }
    }

    @Test
    fun emptyCommentIsRefused() {
        launch().use {
            fillIn("bo@cloud.example", "")
            compose.waitForIdle()
            compose.onNode(hasText(context.getString(R.string.empty_comment_desc))).assertExists()
            assertTrue(server.mails().isEmpty())
        }
    }

    /** The backend can't be reached (the app's synthetic 7001 answer): the screen says the feedback was not sent, stays open and offers to mail support. */
    @Test
    fun unreachableBackendEndsInTheFailureMessage() {
        server.stop()
        launch().use { scenario ->
            fillIn("bo@cloud.example", "The camera button is hard to find")
            AppStart.waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(context.getString(R.string.failed_to_send_feedback), ShadowToast.getTextOfLatestToast())
            scenario.onActivity { assertFalse(it.isFinishing) }

            // The failure alert offers to mail support instead: the user's mail app gets the comment, addressed to support.
            compose.onNode(hasText(context.getString(R.string.contact_support))).performClick()
            scenario.onActivity { activity ->
                val chooser = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, chooser.action)
                val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                assertEquals(listOf(Intent.ACTION_SEND, "message/rfc822"), listOf(mail.action, mail.type))
                assertEquals(listOf("support@feedback.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
                assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!, mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("The camera button is hard to find\n\n\n"))
            }
            compose.onNode(hasText(context.getString(R.string.contact_support))).assertDoesNotExist()
        }
    }

    /** The mail to support carries a picked picture as a content Uri of the app's file provider (its copy in the
     *  app's files), which the mail app may read; a file Uri would throw as the chooser starts. */
    @Test
    fun supportMailCarriesThePickedPictureThroughTheFileProvider() {
        server.stop()
        launch().use { scenario ->
            compose.waitForIdle()
            compose.onNode(hasText("Attachment")).performSemanticsAction(SemanticsActions.OnClick)
            val png = File(context.cacheDir, "screenshot.png")
            png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            var pick: Intent? = null
            scenario.onActivity { pick = shadowOf(it).nextStartedActivity }
            fillIn("bo@cloud.example", "The camera button is hard to find")
            AppStart.waitFor { ShadowToast.getTextOfLatestToast() != null }
            // The picture arrives once the send has failed (its row's remove button would be a second undescribed button).
            scenario.onActivity { shadowOf(it).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png))) }
            compose.waitForIdle()
            compose.onNode(hasText(context.getString(R.string.contact_support))).performClick()
            scenario.onActivity { activity ->
                val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                val picture = mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
                assertEquals(listOf("content", "com.zoho.translate.provider"), listOf(picture.scheme, picture.authority))
            }
        }
    }

    /** A rotation while the form is filled in: the sender's email, kept by the screen's view model, is still there in
     *  the recreated screen; the comment is typed again and one mail goes with that email. */
    @Test
    fun emailIsKeptAcrossARotation() {
        launch().use { scenario ->
            compose.waitForIdle()
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("bo@cloud.example")
            compose.waitForIdle()
            scenario.recreate()
            compose.waitForIdle()
            compose.onAllNodes(hasSetTextAction())[0].assert(hasText("bo@cloud.example"))
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("Rotated")
            compose.onNode(hasClickAction() and hasContentDescription("") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
            AppStart.waitFor { server.mails().isNotEmpty() }
            val mail = server.mails().single()
            assertEquals("bo@cloud.example", mail["sender"])
            assertTrue(mail["content"].toString(), mail["content"].toString().startsWith("User feedback:\nRotated\n\n"))
        }
    }
}
