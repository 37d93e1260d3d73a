package app.translate.ui2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.translate.DetectionState
import app.translate.ImageShareState
import app.translate.ImageTranslateViewModel
import app.translate.TranslateScreenViewModel
import app.translate.TranslationViewModel2
import app.translate.ui.AppModule
import app.translate.ui.ImageOverlayView
import app.translate.ui.TextBlockData
import com.zoho.translate.AppStart
import com.zoho.translate.ExplicitShareActivity
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.viewmodels.ImageTranslateRecognition
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.accounts.AccountsServer

/**
 * Image translation: the picture taken or picked goes through the screen's OCR job
 * (ocrRunJob) with a server-OCR source language; the server OCR stand-in (Tesseract) reads its lines
 * with their boxes, the translation stand-in translates each, and the screen's view model holds the
 * translated blocks at the boxes of the words they replace. The view models come from the app's
 * view-model factory; the user is signed in at the accounts stand-in, as server OCR needs. An image shared into the
 * app goes the same way through the share screen's view model.
 *
 * A sandbox of its own (instrumentedPackages sets it apart): TranslateApplication inits the analytics SDK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["app.translate.ui2"])
class ImageTranslationTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("889", "ida@cloud.example", "Ida"))
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() = AppStart.startMlKit()

    /** A white picture, with [text] printed in black at (40, 40) to (40 + width, 40 + height) when given. */
    private fun picture(text: String?): File {
        val image = BufferedImage(700, 200, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.PLAIN, 64)
            if (text != null) drawString(text, 40, 110)
            dispose()
        }
        return File(app.cacheDir, "picture.png").also { ImageIO.write(image, "png", it) }
    }

    /** Runs the screen's OCR job over the picture into French and waits for its end status. */
    private fun translatePicture(file: File): TranslateScreenViewModel {
        val graph = app.generatedComponent() as AppModule
        val screen = AppStart.viewModel(app, TranslateScreenViewModel::class.java)
        val session = AppStart.viewModel(app, TranslationViewModel2::class.java)
        val french = runBlocking { graph.createTranslationClient().getLanguageByName("fr") }
        val english = OcrLanguage(0L, "English", "en", true, false)
        runBlocking {
            ocrRunJob(ImageOverlayView(app, screen), english, screen, session, file, french, app, mutableFloatStateOf(1f), mutableFloatStateOf(1f))
        }
        val end = System.currentTimeMillis() + 60_000
        while (screen.ocrStatus.value !in setOf(ImageTranslateRecognition.COMPLETED, ImageTranslateRecognition.ERROR) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return screen
    }

    @Test
    fun printedWordsAreTranslatedInPlace() {
        val screen = translatePicture(picture("Good morning"))
        assertEquals(ImageTranslateRecognition.COMPLETED, screen.ocrStatus.value)
        val blocks = screen.imageItems.value as List<*>
        val block = blocks.single() as TextBlockData
        assertEquals("Bon matin", block.blockText)
        // The box is where the words were printed.
        val box = block.labelRect
        assertTrue("$box", box.left in 30f..60f && box.top in 40f..70f && box.right in 400f..520f && box.bottom in 110f..140f)
    }

    /** Read on the device (a source language that neither ML Kit's list nor the server holds), a second picture in
     *  the same session is read too: its detection ends DETECTED each time. */
    @Test
    fun aSecondPictureOfTheSessionIsReadOnTheDevice() {
        val screen = AppStart.viewModel(app, TranslateScreenViewModel::class.java)
        val session = AppStart.viewModel(app, TranslationViewModel2::class.java)
        val latin = OcrLanguage(0L, "Latin", "la", false, false)
        repeat(2) {
            runBlocking { ocrRunJob(ImageOverlayView(app, screen), latin, screen, session, picture("Good morning"), null, app, mutableFloatStateOf(1f), mutableFloatStateOf(1f)) }
            val end = System.currentTimeMillis() + 60_000
            while (session.uiState.value != DetectionState.DETECTED && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            assertEquals("run ${it + 1}", DetectionState.DETECTED, session.uiState.value)
        }
    }

    /** What the share screen does with an image another app sent (ExplicitShareActivity's EXTRA_STREAM), into French. */
    private fun share(file: File): ImageShareState {
        val graph = app.generatedComponent() as AppModule
        val languages = graph.createTranslationClient()
        runBlocking { languages.changeSelectedLanguage(languages.getLanguageByName("fr"), false) }
        val share = AppStart.viewModel(app, ImageTranslateViewModel::class.java)
        share.onImageSelected(Uri.fromFile(file))
        val end = System.currentTimeMillis() + 60_000
        while (share.state.value.translatedText.isEmpty() && !share.state.value.showError && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return share.state.value
    }

    /** An image shared into the app through the share sheet (ExplicitShareActivity): the share screen reads it the
     *  same way and shows its languages and the translation into the target last chosen (French). */
    @Test
    fun sharedImageIsReadAndTranslated() {
        val languages = (app.generatedComponent() as AppModule).createTranslationClient()
        runBlocking { languages.changeSelectedLanguage(languages.getLanguageByName("fr"), false) }
        val intent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture("Good morning")))
            .setClassName(app.packageName, ExplicitShareActivity::class.java.name)
        Robolectric.buildActivity(ExplicitShareActivity::class.java, intent).setup()
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Bon matin").fetchSemanticsNodes().isNotEmpty() }
        // The screen shows the picture's languages (read as English) and the translation.
        compose.onNodeWithText("English").assertExists()
        compose.onNodeWithText("French").assertExists()
    }

    @Test
    fun pictureWithoutTextEndsInError() {
        val screen = translatePicture(picture(null))
        assertEquals(ImageTranslateRecognition.ERROR, screen.ocrStatus.value)
        assertTrue((screen.imageItems.value as List<*>).isEmpty())
        // Shared, it ends in the share screen's message.
        assertEquals("No text found in image", share(picture(null)).errorMessage)
    }

    /** Shared through the share sheet (ExplicitShareActivity, an image), a picture without text shows its message with a Retry button. */
    @Test
    fun sharedPictureWithoutTextOffersRetry() {
        val intent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture(null)))
            .setClassName(app.packageName, ExplicitShareActivity::class.java.name)
        Robolectric.buildActivity(ExplicitShareActivity::class.java, intent).setup()
        compose.waitUntil(60_000) { compose.onAllNodesWithText("No text found in image").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Retry").assertExists()
    }
}
