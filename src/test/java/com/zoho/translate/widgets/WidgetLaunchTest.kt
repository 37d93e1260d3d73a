/*
 * Drives the quick-actions widget from its placement to the activity each of its two labels opens.
 * The widget is placed and drawn through HomeScreen. Each tap's PendingIntent starts an activity
 * on the shadowed application, and that intent is read off its queue before LaunchActivity is
 * built from it. The second part follows the same order, so each tap must come before its read of
 * nextStartedActivity.
 */
package com.zoho.translate.widgets

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.firstrun.CameraMode
import app.firstrun.FirstRunStore
import com.zoho.translate.AppStart
import com.zoho.translate.LaunchActivity
import com.zoho.translate.R
import com.zoho.translate.StartTest
import com.zoho.translate.TranslateApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.accounts.AccountsServer

/**
 * A tap on the quick-actions widget's Translate (Speak) action opens LaunchActivity with the widget's
 * DestinationFromWidget extra, and the app lands on the translation screen (in its speaking mode). Launched as LaunchShortcutsTest does
 * (the compose rule's waitUntil drives the frames).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.widgets.launch"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetLaunchTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("931", "wim@cloud.example", "Wim"))
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Runs after each test, even one whose assertion failed, so the widget work started by place
     * and tap drains before the sandbox ends.
     */
    @After
    fun settle() = settleWidgets()

    @Test
    fun quickActionTapOpensTheTranslationScreen() {
        val home = HomeScreen(app)
        // HomeScreen looks the widget's views up by this id, so shown and tap below pass the same
        // 61.
        home.place("TranslateOptionsReceiver", 61)
        val type = app.getString(R.string.translate_btn)
        // shown only waits for the Translate label; the assertion then pins both labels and their
        // order, so any other drawn text fails it.
        assertEquals(listOf(type, app.getString(R.string.speak_capt)), home.shown(61, type))
        home.tap(61, type)
        // nextStartedActivity takes the oldest intent the app started, here the one the tap's
        // PendingIntent sent.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, started.component!!.className)
        assertEquals("Text", started.getStringExtra("DestinationFromWidget"))
        AppStart.startMlKit()
        // setup takes the activity through create, start and resume with the tapped intent, so
        // LaunchActivity reads the widget's extra as sent.
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, started).setup().get()
        // Fails after 10 000 ms if the text never appears in the activity's UI tree.
        compose.waitUntil(10_000) { "Type here" in StartTest.uiTree(activity) }
        StartTest.saveScreen(activity, "widget-type")

        // Speak: the translation screen in its speaking input mode (the bottom bar's Speak).
        home.tap(61, app.getString(R.string.speak_capt))
        val speak = shadowOf(app).nextStartedActivity
        assertEquals("Audio", speak.getStringExtra("DestinationFromWidget"))
        val speaking = Robolectric.buildActivity(LaunchActivity::class.java, speak).setup().get()
        // The speaking mode is checked through the shared store's value rather than through any
        // text on screen.
        compose.waitUntil(10_000) { FirstRunStore.languageFlow.value == CameraMode.SPEAK }
        StartTest.saveScreen(speaking, "widget-speak")
    }
}
