package com.zoho.translate.shortcuts

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import app.shortcut.ShortcutRegisterTask
import com.zoho.translate.AppStart
import com.zoho.translate.LaunchActivity
import com.zoho.translate.StartTest
import com.zoho.translate.TranslateApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import stubs.accounts.AccountsServer

/**
 * The launcher shortcuts the app registers for a signed-in user (New Translation, Scan Image, Conversation)
 * open LaunchActivity with their DestinationFromShortcut extra, and the app lands on the matching screen (the
 * translation screen, the camera, the talk screen).
 *
 * Launched without StartTest.launch()'s paused Choreographer: under the compose rule its waitUntil drives the frames
 * (the rule's policy ends the screens' infinite animations), and the navigation's LaunchedEffects run; with the
 * Choreographer paused the route changed but the screen stayed on the translation screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.shortcuts.launch"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchShortcutsTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("926", "sol@cloud.example", "Sol"))
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The launcher starts LaunchActivity with [intent] (a shortcut's), as StartTest.launch() does with its own. */
    private fun launch(intent: Intent): LaunchActivity {
        AppStart.startMlKit()
        return Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
    }

    /** The routes the app's navigation host logged (it logs each route it shows). */
    private fun routes() = ShadowLog.getLogsForTag("AppNavigationHost").map { it.msg.removePrefix("Current route: ") }

    @Test
    fun shortcutsOpenTheirScreens() {
        // The signed-in user's first start; the sign-in's refresh registered the app's shortcuts (RefreshAfterStringsJob).
        val first = launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, LaunchActivity::class.java.name))
        ShortcutRegisterTask(first.translationOptions).invoke()
        compose.waitUntil(10_000) { ShortcutManagerCompat.getDynamicShortcuts(app).size == 3 }
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app).associateBy { it.shortLabel.toString() }
        assertEquals(setOf("New Translation", "Scan Image", "Conversation"), shortcuts.keys)

        // New Translation: the translation screen, typing.
        val text = launch(shortcuts.getValue("New Translation").intent)
        assertEquals("Text", text.intent.getStringExtra("DestinationFromShortcut"))
        compose.waitUntil(10_000) { "Type here" in StartTest.uiTree(text) }
        StartTest.saveScreen(text, "shortcut-text")

        // Scan Image: the camera screen takes the place of the translation screen.
        ShadowLog.clear()
        val camera = launch(shortcuts.getValue("Scan Image").intent)
        assertEquals("Camera", camera.intent.getStringExtra("DestinationFromShortcut"))
        compose.waitUntil(10_000) { routes().lastOrNull() == "CameraScreen" && "Type here" !in StartTest.uiTree(camera) }
        StartTest.saveScreen(camera, "shortcut-camera")
        assertEquals(listOf("TranslationScreen", "CameraScreen"), routes().filter { it != "null" }.distinct())
        assertFalse(StartTest.uiTree(camera), "Type here" in StartTest.uiTree(camera))

        // Conversation: the talk screen.
        ShadowLog.clear()
        val talk = launch(shortcuts.getValue("Conversation").intent)
        assertEquals("Conversation", talk.intent.getStringExtra("DestinationFromShortcut"))
        compose.waitUntil(10_000) { routes().lastOrNull() == "TalkScreen" && "Tap to speak" in StartTest.uiTree(talk) }
        StartTest.saveScreen(talk, "shortcut-talk")
    }
}
