package com.zoho.translate.viewmodels

import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.vision.text.Text
import app.translate.ui.AppModule
import com.zoho.scanner.cropview.crop.backgroundtaskKT.ImageScaler
import com.zoho.scanner.cropview.crop.models.SourceImageMetaData
import com.zoho.scanner.listeners.RecognitionCallBack
import com.zoho.scanner.ocr.ZOcrRecognizer
import com.zoho.scanner.ocr.gmlkit.MlKitOcrDetection
import com.zoho.scanner.zocr.RecognitionManagerImpl
import com.zoho.scanner.zocr.RecognitionResult
import com.zoho.translate.AppStart
import com.zoho.translate.TextBlockData
import com.zoho.translate.TranslateApplication
import com.zoho.translate.networkhelpers.reponses.Detail
import com.zoho.translate.textdetector.GOcrDetector
import com.zoho.translate.textdetector.OcrDetectListener
import com.zoho.translate.textdetector.OcrDetector
import com.zoho.translate.utils.StorageUtils
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.accounts.AccountsServer

/**
 * From the picked file to recognition: CameraViewModel copies the gallery picture into a capture folder as
 * the crop step's source and destination, and the server OCR (Layer A's getOcrFromZlabs) reads its words at the
 * destination. (The crop step's cropper loads pictures through OpenCV's Android native library, which no JVM has.)
 *
 * A sandbox of its own (instrumentedPackages sets it apart): TranslateApplication inits the analytics SDK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["com.zoho.scanner.cropview.crop"])
class GalleryImageTest {
    private val app: TranslateApplication get() = ApplicationProvider.getApplicationContext()
    @get:Rule
    val servers = AppStart.Servers(AccountsServer("890", "ivo@cloud.example", "Ivo"))

    @Test
    fun galleryPictureGoesOnToRecognition() {
        val image = BufferedImage(700, 200, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE; fillRect(0, 0, 700, 200)
            color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.PLAIN, 64); drawString("Good morning", 40, 110)
            dispose()
        }
        val picked = File(app.cacheDir, "picked.jpg").also { ImageIO.write(image, "jpg", it) }
        val component = app.generatedComponent() as AppModule
        val data = CameraViewModel_Factory.newInstance(StorageUtils(app), component.widgetLanguageRepository())
            .getImageDataForFileFromGallery(picked.absolutePath)

        // A copy of its own goes to the crop step, which writes its crop over destPath; nothing is cropped yet.
        assertEquals(File(data.sourcePath!!).parent, File(data.destPath!!).parent)
        assertNotEquals(data.sourcePath, data.destPath)
        assertNull(data.cropPoints)

        // Recognition reads the picture at destPath: the words, with their box on the picture.
        var details: List<Detail>? = null
        runBlocking { component.widgetTranslationRepository().getOcrFromZlabs(data.destPath, "en") { details = it } }
        AppStart.waitFor { details != null }
        val line = details!!.single()
        assertEquals("Good morning", line.content)
        val box = line.metaInfo
        assertTrue("${box.x},${box.y},${box.width},${box.height}", box.x in 30..60 && box.y in 40..70 && box.x + box.width in 400..520)
    }

    /** The scanner SDK's recognition (its licence check fails here, so ML Kit reads) of a picture without words ends
     *  with no blocks, so its caller goes on instead of waiting. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scannerRecognitionOfAPictureWithoutWordsEndsWithNoBlocks() {
        val blank = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) }
        var blocks: List<TextBlockData>? = null
        OcrDetector(app).recognizeOcrFromBitmap(blank, object : OcrDetectListener {
            override fun onTextDetected(text: Text) {}
            override fun onTextDetected(textBlocks: List<TextBlockData>) { blocks = textBlocks }
        })
        AppStart.waitFor { blocks != null }
        assertEquals(emptyList<TextBlockData>(), blocks)
    }

    /** A blank picture saved as PNG in the cache. */
    private fun blankFile(): File {
        val blank = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) }
        return File(app.cacheDir, "blank.png").also { f -> f.outputStream().use { blank.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** ML Kit's recognition that fails (here its recognizer is closed) answers with no blocks, of a bitmap and of a
     *  file's uri, so its caller goes on instead of waiting. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun failedMlKitRecognitionEndsWithNoBlocks() {
        AppStart.startMlKit()
        val detector = GOcrDetector(app, StorageUtils(app)).apply { recognizer.close() }
        val answers = mutableListOf<List<TextBlockData>>()
        val listener = object : OcrDetectListener {
            override fun onTextDetected(text: Text) {}
            override fun onTextDetected(textBlocks: List<TextBlockData>) { answers += textBlocks }
        }
        detector.recognizeOcrUsingMlKit(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888), listener)
        detector.recognizeOcrUsingMlKit(Uri.fromFile(blankFile()), listener)
        AppStart.waitFor { answers.size == 2 }
        assertEquals(listOf(emptyList<TextBlockData>(), emptyList()), answers)
    }

    /** The scanner SDK's ML Kit reading that fails ends in a failed result for its image instead of none. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scannerMlKitFailureEndsInAFailedResult() {
        AppStart.startMlKit()
        var result: RecognitionResult? = null
        RecognitionManagerImpl.getInstance(app).callBack = RecognitionCallBack { result = it }
        ZOcrRecognizer.getInstance().init(app, null)
        MlKitOcrDetection().apply { recognizer.close() }.recognizeTextFromPath(blankFile().absolutePath, 7L, ZOcrRecognizer.getInstance())
        AppStart.waitFor { result != null }
        assertEquals(false to 7L, result?.isSuccess to result?.imageID)
    }

    /** A picked file that is no picture the device can decode goes on to the crop step unscaled (ratio 1) instead of
     *  crashing the crop step's scaler. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedFileThatIsNoPictureGoesOnUnscaled() {
        val picked = File(app.cacheDir, "picked.jpg").also { it.writeText("not a picture") }
        var scaled: SourceImageMetaData? = null
        ImageScaler(app).scaleImageForProcessing(picked.absolutePath, object : ImageScaler.ImageScaleListener {
            override fun onScalingCompleted(srcImageMetaData: SourceImageMetaData) {
                scaled = srcImageMetaData
            }
        })
        assertEquals(SourceImageMetaData(picked.absolutePath, 1.0f, 1.0f), scaled)
    }
}
