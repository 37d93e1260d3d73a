package app.translate.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import com.zoho.translate.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The text field of the translation input and the feedback panel (TextFieldShell.render), set into an activity. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.ui7"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextFieldShellTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = AppStart.uninstallCrashHandler()

    /** A multi-line field given maxLines 2 is as tall as two lines, however many lines its text has. */
    @Test
    fun aFiniteMaxLinesLimitsTheField() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // Defaults 0xffa8: all but the modifier, texts, onTextChange, singleLine and maxLines.
                TextFieldShell.render(Modifier.testTag("two"), "1\n2", "", null, { _: Any? -> Unit }, false, 2, 0, false, false,
                    null, 0L, null, null, null, null, currentComposer, 0, 0, 0xffa8)
                TextFieldShell.render(Modifier.testTag("five"), "1\n2\n3\n4\n5", "", null, { _: Any? -> Unit }, false, 2, 0, false,
                    false, null, 0L, null, null, null, null, currentComposer, 0, 0, 0xffa8)
            }
        }
        val height = { tag: String -> compose.onNodeWithTag(tag).fetchSemanticsNode().size.height }
        assertEquals(height("two"), height("five"))
    }
}
