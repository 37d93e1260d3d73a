package app.translate.start

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavControllerViewModel
import androidx.test.core.app.ApplicationProvider
import app.translate.TranslationViewModel
import app.translate.ui.AppModule
import com.zoho.translate.AppStart
import com.zoho.translate.StartTest
import com.zoho.translate.TranslateApplication
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * What the tests of the jobs from the start do as the user, under the compose rule [compose]: the app started
 * from its launcher intent, its clock run, what every window of the app shows read as text.
 */
class Screen(private val compose: ComposeTestRule) {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    private val component get() = app.generatedComponent() as AppModule
    lateinit var activity: Activity

    /** The languages fetched from the stand-in and [source] and [target] chosen, as the language screen leaves them. */
    fun choose(source: String, target: String) = runBlocking {
        val fetched = component.widgetLanguageRepository().also { it.getLanguagesFromApi() }
        AppStart.waitFor { runBlocking { fetched.getAllTranslatableLanguage().orEmpty().size } == 5 }
        val languages = component.createTranslationClient()
        languages.changeSelectedLanguage(languages.getLanguageByName(source), true)
        languages.changeSelectedLanguage(languages.getLanguageByName(target), false)
    }

    /**
     * StartTest.launch(), then the Choreographer runs again: launch() pauses it (the endless animations would keep the
     * looper busy), but a paused Choreographer keeps the next frame's sync barrier in the main queue, and the compose
     * rule's idling (Espresso.onIdle posts behind it) then waits forever. Under the compose rule the composition's
     * frames come from the rule's clock, whose policy cancels the infinite animations.
     */
    fun launch(): Activity {
        activity = StartTest.launch()
        ShadowChoreographer.setPaused(false)
        StartTest.idle()
        return activity
    }

    /** Runs the rule's clock and the main looper, 100 ms a step, until [done] or [timeoutMs] (real time) have passed. */
    fun settle(timeoutMs: Long = 15_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            compose.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    /** The texts, editable texts and descriptions of every Compose window the app shows (dialogs and popups too). */
    fun texts(): String = StringBuilder().apply {
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.let { append(it.joinToString("|")).append('\n') }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { append("[").append(it).append("]\n") }
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.let { append("(").append(it.joinToString("|")).append(")\n") }
            n.children.forEach { node(it) }
        }
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(false).forEach { node(it); append("--\n") }
    }.toString()

    /** Whether the activity's window shows [text] (cheap: no idling; dialogs and popups are read by [texts]). */
    fun shows(text: String) = StartTest.uiTree(activity).contains(text)

    /** Whether any window shows [text] as a whole line (a text, an editable text or a description). */
    fun showsLine(text: String) = texts().lines().any { it == text || it == "[$text]" || it == "($text)" }

    /** Whether the language bar at the top shows [source] to [target]. */
    fun showsPair(source: String, target: String) = texts().startsWith("$source\n(Swap languages)\n$target\n")

    /** Taps what shows [text] (a text or a description; the first when several do), as its click action: off-screen
     *  and zero-bounds nodes take it too. */
    fun click(text: String) {
        val byText = compose.onAllNodes(hasText(text))
        val nodes = if (byText.fetchSemanticsNodes(false).isNotEmpty()) byText else compose.onAllNodes(hasContentDescription(text))
        if (nodes.fetchSemanticsNodes(false).isEmpty()) throw AssertionError("no \"$text\" on screen:\n${texts()}")
        nodes[0].performSemanticsAction(SemanticsActions.OnClick)
        settle(1_000)
    }

    fun save(name: String) {
        StartTest.saveScreen(activity, name)
        java.io.File("target/start/$name-windows.txt").writeText(texts())
    }
}

/** The translation screen's view model (its navigation entry's, as the screen's hiltViewModel() gives it). */
fun translationScreenViewModel(activity: Activity): TranslationViewModel {
    val activityStore = (activity as ComponentActivity).viewModelStore
    val nav = activityStore.keys().map { activityStore.get(it) }.filterIsInstance<NavControllerViewModel>().single()
    val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<*, *>
    return stores.values.flatMap { (it as ViewModelStore).let { store -> store.keys().map(store::get) } }
        .filterIsInstance<TranslationViewModel>().single()
}
