package com.zoho.translate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.translate.ui.AppServices
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.TranslateServer
import java.io.File
import java.io.FileOutputStream

/**
 * The start (job 1): the app boots from its launcher intent with the real TranslateApplication
 * from the manifest, and LaunchActivity shows its first screen: onboarding when signed out, the
 * translation screen for a guest. The translation stand-in runs on loopback at port 443 (the
 * anonymous "https://translate.cloud.example/"); the test JVM resolves its host and trusts it
 * (surefire argLine).
 *
 * The start command of the README is the `start` test of this class:
 *   mvn -o test -Dtest=StartTest#start -Dstart=true
 * It saves what the screen shows as target/start/screen.png and the UI tree (Compose semantics and
 * the view hierarchy) as target/start/ui-tree.txt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    companion object {
        private var server: TranslateServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = TranslateServer().also { it.start(443) }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun launcherIntent(): Intent =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            .let { intent ->
                val info = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo
                intent.setClassName(info.packageName, info.name)
            }

    /**
     * Marks the app as used by a guest (GUEST_MODE_PREFS), through the app's own preferences store
     * (a second store on the same file would be refused), before the launcher activity starts.
     */
    private fun setGuestMode() {
        val settings = AppServices.settings
        runBlocking { with(settings) { settings.context.preferencesDataStore }.edit { it[booleanPreferencesKey("GUEST_MODE_PREFS")] = true } }
    }

    private fun launch(): Activity {
        assertTrue(context is TranslateApplication)
        val controller = Robolectric.buildActivity(LaunchActivity::class.java, launcherIntent()).setup()
        idle()
        return controller.get()
    }

    /** Lets the main looper and the app's background start-up work settle. */
    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun string(name: String): String =
        context.getString(context.resources.getIdentifier(name, "string", context.packageName))

    @Test
    fun signedOutStartShowsOnboarding() {
        val tree = uiTree(launch())
        assertTrue(tree, tree.contains(string("onboarding_title")))
    }

    /** A guest skips onboarding: the translation screen with its text field shows. */
    @Test
    fun guestStartShowsTranslationScreen() {
        setGuestMode()
        val tree = uiTree(launch())
        assertFalse(tree, tree.contains(string("onboarding_title")))
        assertTrue(tree, tree.contains(" editable="))
    }

    /** The start command: boots the app and saves the first screen under target/start/. */
    @Test
    fun start() {
        assumeTrue(System.getProperty("start") != null)
        if (System.getProperty("start") == "guest") setGuestMode()
        val activity = launch()
        val dir = File("target/start").apply { mkdirs() }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        FileOutputStream(File(dir, "screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "ui-tree.txt").writeText(uiTree(activity))
        println("start: saved ${File(dir, "screen.png").absolutePath} and ${File(dir, "ui-tree.txt").absolutePath}")
    }

    /** The view hierarchy, with the Compose semantics tree of each Compose root in place. */
    private fun uiTree(activity: Activity): String = StringBuilder().apply {
        fun node(n: SemanticsNode, depth: Int) {
            append("  ".repeat(depth)).append("node#").append(n.id).append(' ').append(n.boundsInRoot)
            n.config.getOrNull(SemanticsProperties.TestTag)?.let { append(" tag=").append(it) }
            n.config.getOrNull(SemanticsProperties.Text)?.let { append(" text=").append(it.joinToString("|")) }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { append(" editable=").append(it) }
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.let { append(" desc=").append(it.joinToString("|")) }
            n.config.getOrNull(SemanticsProperties.Role)?.let { append(" role=").append(it) }
            append('\n')
            n.children.forEach { node(it, depth + 1) }
        }
        fun view(v: View, depth: Int) {
            append("  ".repeat(depth)).append(v.javaClass.name)
            if (v.id != View.NO_ID) runCatching { append(" id=").append(v.resources.getResourceEntryName(v.id)) }
            if (v is TextView) append(" text=").append(v.text)
            append(" visible=").append(v.visibility == View.VISIBLE).append('\n')
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
            else if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i), depth + 1)
        }
        view(activity.window.decorView, 0)
    }.toString()
}
