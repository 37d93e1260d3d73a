package com.zoho.translate.journeys

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.prefs.PreferenceKeys
import app.translate.start.Screen
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** Settings and its graph from the start, the user signed in at the accounts stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.journeys.settings"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val servers = AppStart.Servers(AccountsServer("703", "eve@cloud.example", "Eve"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)

    /** How bright the activity's window is: the mean luminance of its pixels, 0 (black) to 1 (white). */
    private fun brightness(activity: Activity): Double {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        var sum = 0.0
        var n = 0
        for (x in 0 until bitmap.width step 8) for (y in 0 until bitmap.height step 8) {
            sum += Color.luminance(bitmap.getPixel(x, y)); n++
        }
        return sum / n
    }

    private fun storedTheme(): String? = runBlocking {
        TranslateApplication.getSettings().getDataStore(context).data.first()[PreferenceKeys.themePreferences]
    }

    /** Settings -> Appearance -> Dark: stored, the screen turns dark at once, and the app starts dark again. */
    @Test
    fun darkAppearanceHoldsAfterRestart() {
        val activity = screen.launch()
        screen.click("Settings")
        screen.click("Appearance")
        val light = brightness(activity)
        screen.click("Dark")
        screen.settle(2_000)
        assertEquals("DARK", storedTheme())
        val dark = brightness(activity)
        screen.save("settings-dark")
        assertTrue("$light -> $dark", dark < light - 0.3)
        // The app starts again (a new activity): dark from the start.
        activity.finish()
        screen.settle(1_000)
        val again = screen.launch()
        screen.save("settings-dark-restart")
        assertTrue("${brightness(again)}", brightness(again) < 0.4)
    }
}
