package com.zoho.translate.journeys

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.prefs.PreferenceKeys
import app.translate.start.Screen
import com.zoho.translate.AppStart
import com.zoho.translate.TranslateApplication
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.accounts.AccountsServer

/** The first-run privacy banner over the translation screen, the user signed in at the accounts stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.journeys.privacybanner"], qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrivacyBannerTest {
    private val servers = AppStart.Servers(AccountsServer("708", "lea@cloud.example", "Lea"))
    private val compose = createEmptyComposeRule()
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(servers).around(compose)
    private val screen = Screen(compose)
    private val store get() = TranslateApplication.getSettings().let { it.getDataStore(it.context) }

    /** The activity's window with the topmost window (the banner's dialog) drawn over it, centred as a dialog is,
     *  saved as target/start/[name]-dialog.png (StartTest.saveScreen draws the activity's window alone). */
    private fun saveWithDialog(name: String) {
        screen.save(name)
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        val decor = screen.activity.window.decorView
        val dialog = views.last()
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        canvas.drawARGB(0x99, 0, 0, 0)
        canvas.translate((decor.width - dialog.width) / 2f, (decor.height - dialog.height) / 2f)
        dialog.draw(canvas)
        FileOutputStream(File("target/start/$name-dialog.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** At the first start the banner comes up 2.5 s after the translation screen; its button stores the banner
     *  as shown and opens Privacy & security; the next start does not show it again. */
    @Test
    fun privacyBannerShowsOnceAndLeadsToPrivacySettings() {
        // The user's first start: the banner not yet shown.
        TranslateApplication.appPrefs.setPrivacyBannerShown(false)
        val activity = screen.launch()
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Type here") })
        assertTrue(screen.texts(), screen.settle(8_000) { screen.showsLine("Your privacy") })
        assertTrue(screen.texts(), screen.showsLine("We collect only what is needed to run and improve the app. You can change this any time in Settings."))
        saveWithDialog("privacy-banner")
        screen.click("Customize privacy and security")
        assertTrue(screen.texts(), screen.settle(5_000) { screen.showsLine("Send usage reports") })
        assertTrue(screen.texts(), screen.showsLine("Privacy and security"))
        assertFalse(screen.texts(), screen.showsLine("Your privacy"))
        assertEquals(true, runBlocking { store.data.first() }[PreferenceKeys.showPrivacyBanner])
        screen.save("privacy-banner-settings")
        // The app starts again: no banner.
        activity.finish()
        screen.settle(1_000)
        screen.launch()
        assertTrue(screen.texts(), screen.settle { screen.showsLine("Type here") })
        assertFalse(screen.texts(), screen.settle(5_000) { screen.showsLine("Your privacy") })
    }
}
