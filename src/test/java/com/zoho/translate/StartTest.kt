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
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.TranslateServer
import java.io.File
import java.io.FileOutputStream

/**
 * The start: the app boots from its launcher intent with the real TranslateApplication from the manifest, and
 * LaunchActivity shows its first screen: onboarding when signed out, the translation screen for a guest. The stand-ins
 * run on loopback; the test JVM resolves their hosts and trusts them (surefire argLine). StartCommand, the README's
 * start command, saves what this start shows. A sandbox of its own (instrumentedPackages sets it apart): the start's
 * background work outlives the test in its sandbox's statics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.start"])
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

        private val context: Context get() = ApplicationProvider.getApplicationContext()

        private fun launcherIntent(): Intent =
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
                .let { intent ->
                    val info = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo
                    intent.setClassName(info.packageName, info.name)
                }

        /** The app as a guest left it (GUEST_MODE_PREFS), before the launcher activity starts. */
        fun setGuestMode() = TranslateApplication.appPrefs.setGuestModePrefs(true)

        /** Starts the launcher activity from the launcher's intent and lets the start settle. */
        fun launch(): Activity {
            assertTrue(context is TranslateApplication)
            AppStart.startMlKit()
            // The screens hold endless animations (Lottie, infinite transitions): frames run only as idle() advances
            // the clock, a bounded number of them, or setup()'s idling would never end.
            ShadowChoreographer.setPaused(true)
            val controller = Robolectric.buildActivity(LaunchActivity::class.java, launcherIntent()).setup()
            idle()
            return controller.get()
        }

        /** Lets the main looper and the app's background start-up work settle: 20 frames of 50 ms. */
        fun idle() {
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
        }

        /** Saves what [activity] shows as target/start/[name].png and its UI tree as target/start/[name].txt
         *  (ui-tree.txt for the start's own screen). */
        fun saveScreen(activity: Activity, name: String) {
            val dir = File("target/start").apply { mkdirs() }
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            File(dir, if (name == "screen") "ui-tree.txt" else "$name.txt").writeText(uiTree(activity))
            println("start: saved ${File(dir, "$name.png").absolutePath} and its UI tree beside it")
        }

        /** The view hierarchy, with the Compose semantics tree of each Compose root in place. */
        fun uiTree(activity: Activity): String = StringBuilder().apply {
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

    @After
    fun end() {
        AppStart.closeDatabase()
        AppStart.uninstallCrashHandler()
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
}
