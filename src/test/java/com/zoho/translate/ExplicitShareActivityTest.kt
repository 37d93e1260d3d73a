package com.zoho.translate

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.translate.ui.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import stubs.server.TranslateServer

/**
 * Share-in: another app shares text (ACTION_SEND text/plain) or the text-selection
 * "Translate" action sends it (ACTION_PROCESS_TEXT); ExplicitShareActivity opens the result screen
 * with the text translated by the translation stand-in (https://translate.cloud.example on
 * loopback port 443) into the target language last chosen in the app. A share the app can't take
 * ends in its toast.
 *
 * Native graphics (as the start test draws the screen) also give this class a Robolectric sandbox
 * of its own: TranslateApplication starts the analytics SDK, whose static state would otherwise
 * reach the analytics SDK's own tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.translate.share"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExplicitShareActivityTest {
    private lateinit var server: TranslateServer
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val started = ArrayList<ActivityController<ExplicitShareActivity>>()

    @Before
    fun startServer() {
        server = TranslateServer().also { it.start(443) }
        AppStart.goOnline(app)
    }

    /** The screens end first, as the user leaves them, and the main looper runs what that cancels and what other threads
     *  still hand it for 0.2 s: Robolectric drops the main looper's messages after each test, and Compose's UI dispatcher
     *  (one for the sandbox) would wait for ever on a dispatch lost so (the unsupported share's screen finishes before its
     *  settings read resumes from its IO thread); no later screen here would then run its effects or recompose. */
    @After
    fun stopServer() {
        started.forEach { it.pause().stop().destroy() }
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        server.stop()
        AppStart.closeDatabase()
        AppStart.uninstallCrashHandler()
    }

    /** Starts the activity as the system does for the other app's intent, and lets it settle until [done]. */
    private fun share(intent: Intent, done: (ExplicitShareActivity) -> Boolean): ExplicitShareActivity {
        intent.setClassName(app.packageName, ExplicitShareActivity::class.java.name)
        val activity = Robolectric.buildActivity(ExplicitShareActivity::class.java, intent).setup().also { started.add(it) }.get()
        AppStart.waitFor { done(activity) }
        return activity
    }

    /** The Compose screen's semantics nodes, in the order they are drawn. */
    private fun nodes(activity: ExplicitShareActivity): List<SemanticsNode> = ArrayList<SemanticsNode>().apply {
        fun node(n: SemanticsNode) {
            add(n)
            n.children.forEach { node(it) }
        }
        fun view(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            else if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
    }

    /** The texts the Compose screen shows. */
    private fun texts(activity: ExplicitShareActivity): List<String> =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun sharedTextOpensItsTranslation() {
        // The user last chose French as the target language in the app.
        val languages = (app.generatedComponent() as AppModule).createTranslationClient()
        runBlocking { languages.changeSelectedLanguage(languages.getLanguageByName("fr"), false) }

        val sent = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Good morning")) {
            "Bon matin" in texts(it)
        }
        assertTrue(texts(sent).toString(), texts(sent).containsAll(listOf("Good morning", "French", "Bon matin")))

        val selected = share(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "Thanks")) {
            "Merci" in texts(it)
        }
        assertTrue(texts(selected).toString(), texts(selected).containsAll(listOf("Thanks", "Merci")))
    }

    @Test
    fun unsupportedShareEndsInToast() {
        val activity = share(Intent(Intent.ACTION_SEND).setType("application/pdf")) { it.isFinishing }
        assertEquals("Unsupported content type", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    /** The translation's own copy and share buttons (read aloud, copy, share under its text). */
    @Test
    fun translationIsCopiedWithItsToastAndSharedThroughTheChooser() {
        val languages = (app.generatedComponent() as AppModule).createTranslationClient()
        runBlocking { languages.changeSelectedLanguage(languages.getLanguageByName("fr"), false) }
        val activity = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Thanks")) {
            "Merci" in texts(it)
        }
        val shown = nodes(activity)
        val result = shown.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Merci" } }
        val (_, copy, send) = shown.drop(result).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }

        copy.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Merci", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())

        send.config[SemanticsActions.OnClick].action!!()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "Merci"), listOf(sent.action, sent.type, sent.getStringExtra(Intent.EXTRA_TEXT)))
    }

    /**
     * The target chosen in the screen's menu retranslates the text and stays chosen for the next share.
     * The menu is a popup: a window of its own, whose content has its own Compose root, and which Compose
     * keeps polling for its anchor's place every frame while it is open: Robolectric's Choreographer, unpaused,
     * runs each next frame at once with its clock moved on, so the main looper would never be idle. While the
     * menu is open the Choreographer is paused and the looper run for a bounded time.
     */
    @Test
    fun targetChosenInTheMenuRetranslatesAndIsKept() {
        // The app has fetched its language list from the stand-in.
        val list = (app.generatedComponent() as AppModule).widgetLanguageRepository().apply { getLanguagesFromApi(guestMode = true) }
        AppStart.waitFor { runBlocking { list.getAllTranslatableLanguage().orEmpty().size } == 5 }
        val languages = (app.generatedComponent() as AppModule).createTranslationClient()
        runBlocking { languages.changeSelectedLanguage(languages.getLanguageByName("fr"), false) }
        val activity = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Thanks")) {
            "Merci" in texts(it)
        }
        var menu: ViewRootForTest? = null
        ViewRootForTest.onViewCreatedCallback = { menu = it }
        ShadowChoreographer.setPaused(true)
        nodes(activity).first { n -> n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.first()?.text == "French" } }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        ViewRootForTest.onViewCreatedCallback = null
        val items = menu!!.semanticsOwner.unmergedRootSemanticsNode.let { root -> generateSequence(listOf(root)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
        items.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.first()?.text == "Spanish" }.parent!!
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        AppStart.waitFor { "Gracias" in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Thanks", "Spanish", "Gracias")))

        // The next share opens in Spanish.
        val next = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Thanks")) {
            "Gracias" in texts(it)
        }
        assertTrue(texts(next).toString(), texts(next).containsAll(listOf("Spanish", "Gracias")))
    }

    /** Share-in across a rotation: the recreated screen shows the shared text and its translation from the view model kept
     *  across the configuration change. */
    @Test
    fun translationIsKeptAcrossARotation() {
        val languages = (app.generatedComponent() as AppModule).createTranslationClient()
        runBlocking { languages.changeSelectedLanguage(languages.getLanguageByName("fr"), false) }
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Thanks")
            .setClassName(app.packageName, ExplicitShareActivity::class.java.name)
        val screen = Robolectric.buildActivity(ExplicitShareActivity::class.java, intent).setup().also { started.add(it) }
        AppStart.waitFor { "Merci" in texts(screen.get()) }
        val kept = screen.get().shareViewModel.value
        val before = screen.get()
        screen.recreate()
        AppStart.waitFor { "Merci" in texts(screen.get()) }
        assertTrue(before !== screen.get())
        assertSame(kept, screen.get().shareViewModel.value)
        assertTrue(texts(screen.get()).toString(), texts(screen.get()).containsAll(listOf("Thanks", "French", "Merci")))
    }
}
