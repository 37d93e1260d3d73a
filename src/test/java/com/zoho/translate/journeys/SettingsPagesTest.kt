package com.zoho.translate.journeys

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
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
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.prefs.PrefKeys
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.accounts.AccountsServer
import java.io.File

/**
 * The pages of Settings from the start, the user signed in at the accounts stand-in: privacy and security,
 * preferred languages, about, rating, referral and licences, and the app feedback of Help and
 * support. Driven by the shared screen driver (Screen.launch() says why the Choreographer runs again).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.journeys.pages"])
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

    /** Taps the node described as [description] (its first), as its click action. */
    private fun tapDescribed(description: String) {
        compose.onAllNodes(hasContentDescription(description))[0].performSemanticsAction(SemanticsActions.OnClick)
        screen.settle(1_000)
    }

    /** The WebView the screen holds (inside its AndroidView), if any. */
    private fun webView(view: View = screen.activity.window.decorView): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** Flips the switch on the row of [label] (the first switch from the label's top down: a row's switch is centred
     *  on the label and the explanation under it), as its click action. */
    private fun toggle(label: String) {
        val top = compose.onAllNodes(hasText(label))[0].fetchSemanticsNode().boundsInRoot.top
        val switches = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ToggleableState))
        val row = switches.fetchSemanticsNodes(false).withIndex().filter { it.value.boundsInRoot.top >= top - 8 }.minBy { it.value.boundsInRoot.top }.index
        switches[row].performSemanticsAction(SemanticsActions.OnClick)
        screen.settle(1_000)
    }

    private fun startedActivity(): Intent? = shadowOf(screen.activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity

    /** The privacy switches are stored and switch what the analytics SDK may send; the policy and terms open. */
    @Test
    fun privacySwitchesAreStoredAndThePolicyAndTermsOpen() {
        screen.launch()
        screen.click("Settings")
        screen.click("Privacy and security")
        val session = AppServices.session
        fun expect(usage: Boolean, crash: Boolean, anonymous: Boolean, tracking: ZennonixTrackingState) {
            val stored = { runBlocking { session.getDataStore(app).data.first() }.let { p -> listOf(PrefKeys.USAGE_REPORTS_KEY, PrefKeys.CRASH_REPORTS_KEY, PrefKeys.SEND_ANONYMOUS_KEY).map { p[it] ?: true } } }
            screen.settle(5_000) { stored() == listOf(usage, crash, anonymous) && ZennonixSettings.getTrackingStatus() == tracking }
            assertEquals(listOf(usage, crash, anonymous), stored())
            assertEquals(tracking, ZennonixSettings.getTrackingStatus())
        }
        toggle("Send usage reports")
        expect(false, true, true, ZennonixTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII)
        toggle("Send anonymously")
        expect(false, true, false, ZennonixTrackingState.ONLY_CRASH_TRACKING_WITH_PII)
        toggle("Send crash reports")
        expect(false, false, false, ZennonixTrackingState.NO_TRACKING)
        toggle("Send usage reports")
        expect(true, false, false, ZennonixTrackingState.ONLY_USAGE_TRACKING_WITH_PII)
        screen.save("settings-privacy")

        screen.click("Privacy Policy")
        screen.settle(2_000) { webView() != null }
        assertEquals("https://www.translator-app.example/privacy.html", shadowOf(webView()).lastLoadedUrl)
        screen.save("settings-policy")
        back()
        screen.click("Terms of Service")
        screen.settle(2_000) { webView() != null }
        assertEquals("https://www.translator-app.example/terms.html", shadowOf(webView()).lastLoadedUrl)
    }

    private fun preferred(): List<String> = runBlocking {
        ((app.generatedComponent() as AppModule).widgetLanguageRepository().getPreferredLanguages()).mapNotNull { it?.languageCode }.sorted()
    }

    /** Languages marked preferred on their screen are stored and, as the screen closes, sent to the server;
     *  the last preferred one can't be unmarked (the limit's alert). */
    @Test
    fun preferredLanguageIsSentAndTheLastStays() {
        screen.choose("en", "fr")
        screen.launch()
        screen.click("Settings")
        screen.click("Preferred language")
        screen.settle(2_000) { screen.showsLine("German") }
        val before = preferred()
        screen.save("settings-languages")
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
        screen.save("settings-languages-limit")
        assertEquals(listOf("de"), preferred())
        screen.click(app.getString(R.string.ok_capt))
        back()
        assertTrue("${servers.server.preference()}", screen.settle(10_000) { servers.server.preference()["translate_language"] == "de" })
    }

    /** Offline: the preferred language can't be sent as the screen closes, and the app goes on. */
    @Test
    fun preferredLanguageUnsentOffline() = runBlocking {
        screen.choose("en", "fr")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        (app.generatedComponent() as AppModule).createTranslationClient().updatePreferenceLanguageInServer()
        assertEquals("en", servers.server.preference()["translate_language"])
    }

    /** With several languages preferred, a search that leaves one of them on the list still lets it be
     *  unmarked (the limit counts every preferred language, not the found ones). */
    @Test
    fun aPreferredLanguageFoundBySearchCanBeUnmarked() {
        screen.choose("en", "fr")
        screen.launch()
        screen.click("Settings")
        screen.click("Preferred language")
        screen.settle(2_000) { screen.showsLine("German") }
        screen.click("German")
        screen.settle(5_000) { "de" in preferred() }
        assertTrue("${preferred()}", preferred().size > 1)
        // The top bar's search button (its icon has an empty description) opens the search field.
        compose.onNode(hasContentDescription("") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performSemanticsAction(SemanticsActions.OnClick)
        screen.settle(1_000)
        compose.onNode(hasSetTextAction()).performTextInput("ger")
        screen.settle(3_000) { screen.showsLine("German") && !screen.showsLine("Spanish") }
        screen.click("German")
        assertTrue(screen.texts(), screen.settle(5_000) { "de" !in preferred() })
        assertTrue(screen.texts(), !screen.showsLine(app.getString(R.string.language_limit_reached_capt)))
    }

    /** About shows the app; Rate us and Share with friends hand on to the store and the share sheet; the
     *  third-party attributions list each library with its licence. */
    @Test
    fun aboutRatingReferralAndLicences() {
        screen.launch()
        screen.click("Settings")
        screen.click("About")
        assertTrue(screen.texts(), screen.settle(2_000) { screen.texts().contains("Version") })
        screen.save("settings-about")
        back()
        screen.click("Share with friends")
        // The share sheet with the app's link.
        val share = startedActivity()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain"), listOf(send.action, send.type))
        val link = send.getStringExtra(Intent.EXTRA_TEXT)!!
        screen.click("Rate us")
        assertTrue(screen.texts(), screen.settle(2_000) { screen.showsLine(app.getString(R.string.rate_prompt_title)) })
        screen.save("settings-rate")
        tapDescribed(app.getString(R.string.rate_us))
        // The store's page of the app.
        val rate = startedActivity()!!
        assertEquals(listOf(Intent.ACTION_VIEW, "market://details?id=com.zoho.translate"), listOf(rate.action, "${rate.data}"))
        File("target/j26-intents.txt").writeText("share: $link\nrate: ${rate.data}\n")
        screen.settle(1_000)
        screen.click("Privacy and security")
        screen.click("Third-party attributions")
        assertTrue(screen.texts(), screen.settle(3_000) { screen.texts().contains("AndroidX Room") && screen.texts().contains("Apache License") })
        screen.save("settings-licences")
    }

    /** The feedback form of Help and support: [comment] typed (the e-mail is the user's), logs and a screenshot attached. */
    private fun writeFeedback(comment: String) {
        screen.click("Help and support")
        screen.settle(2_000) { screen.showsLine("[kim@cloud.example]") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(comment)
        toggle(app.getString(R.string.feedback_attach_log))
        screen.click("Attachment")
        val pick = shadowOf(screen.activity).nextStartedActivity
        val png = File(app.cacheDir, "screenshot.png")
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen.activity).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        screen.settle(1_000)
        screen.save("settings-feedback-form")
        // The top bar's send button (at its end; the back button is at its start).
        val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        val send = buttons.fetchSemanticsNodes(false).withIndex().filter { it.value.boundsInRoot.top < 60 }.maxBy { it.value.boundsInRoot.left }.index
        buttons[send].performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The feedback goes to the stand-in with the e-mail, the comment, the logs and the screenshot. */
    @Test
    fun feedbackWithLogsAndScreenshotReachesTheServer() {
        screen.launch()
        screen.click("Settings")
        writeFeedback("The camera button is hard to find")
        assertTrue(screen.texts(), screen.settle(15_000) { servers.server.mails().isNotEmpty() })
        val mail = servers.server.mails().single()
        File("target/j21-mail.txt").writeText("$mail")
        assertEquals("kim@cloud.example", mail["sender"])
        assertTrue("$mail", mail["content"].toString().startsWith("User feedback:\nThe camera button is hard to find\n"))
        // The screenshot (copied into the app's files) and the logs go with it.
        val attached = (mail["attachments"] as List<*>).map { (it as Map<*, *>)["name"].toString() }
        assertTrue("$attached", attached.size == 2 && attached.any { it.endsWith(".jpg") } && "log.html" in attached)
        // Thanked, and back on Settings.
        assertTrue(screen.texts(), screen.settle(3_000) { screen.showsLine("Help and support") && !screen.showsLine("Attachment") })
        assertEquals(app.getString(R.string.thanks_for_feedback), ShadowToast.getTextOfLatestToast())
        screen.save("settings-feedback-sent")
    }

    /** Pictures picked one at a time count together against the attachments' size limit: a second 6 MB
     *  picture after a first one is refused with the size message. */
    @Test
    fun picturesPickedOneByOneCountTogetherAgainstTheSizeLimit() {
        screen.launch()
        screen.click("Settings")
        screen.click("Help and support")
        screen.settle(2_000) { screen.showsLine("[kim@cloud.example]") }
        val big = File(app.cacheDir, "big.png").apply { writeBytes(ByteArray(6 * 1048576)) }
        repeat(2) {
            screen.click("Attachment")
            shadowOf(screen.activity).receiveResult(shadowOf(screen.activity).nextStartedActivity, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(big)))
            screen.settle(1_000)
        }
        assertEquals(screen.texts(), app.getString(R.string.feedback_file_size_one_mb_error), ShadowToast.getTextOfLatestToast())
    }

    /** The stand-in unreachable: the failure is said and nothing is sent. */
    @Test
    fun feedbackFailureIsSaid() {
        screen.launch()
        screen.click("Settings")
        servers.server.stop()
        writeFeedback("The camera button is hard to find")
        screen.settle(5_000) { ShadowToast.getTextOfLatestToast() != null }
        screen.save("settings-feedback-failed")
        assertEquals(screen.texts(), app.getString(R.string.failed_to_send_feedback), ShadowToast.getTextOfLatestToast())
        // The form stays, with the alert offering to contact support.
        assertTrue(screen.texts(), screen.showsLine(app.getString(R.string.contact_support)) && screen.showsLine("[The camera button is hard to find]"))
        assertTrue(servers.server.mails().isEmpty())
    }
}
