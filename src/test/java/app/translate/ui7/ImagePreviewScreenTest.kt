package app.translate.ui7

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zoho.translate.AppStart
import com.zoho.translate.utils.StorageUtils
import java.io.FileOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A saved image translation viewed full-screen. The route ImagePreview/{translationPath} (AppNavGraph and its
 * lambda, pending with the launcher) sets ImagePreview with the saved image's path; here it is set into an activity.
 *
 * A sandbox of its own (instrumentedPackages sets it apart): TranslateApplication inits the analytics SDK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.ui7"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePreviewScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = AppStart.uninstallCrashHandler()

    /** The image the camera saved (a red JPEG in the app's Pictures directory) is drawn; the back arrow closes. */
    @Test
    fun savedImageIsShownAndTheBackArrowCloses() {
        val path = StorageUtils(ApplicationProvider.getApplicationContext()).getNewImagePath()
        val image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        FileOutputStream(path).use { image.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        var closed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ImagePreviewScreen.ImagePreview(false, { closed++ }, path, currentComposer, 0, 1) }

        compose.waitUntil(30_000) { compose.onAllNodesWithContentDescription("Image Preview").fetchSemanticsNodes().isNotEmpty() }
        val decor = activity.window.decorView
        val screen = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        val middle = screen.getPixel(decor.width / 2, decor.height / 2)
        assertTrue(Integer.toHexString(middle), Color.red(middle) > 240 && Color.green(middle) < 16 && Color.blue(middle) < 16)

        compose.onNode(hasClickAction()).performClick()
        assertEquals(1, closed)
    }
}
