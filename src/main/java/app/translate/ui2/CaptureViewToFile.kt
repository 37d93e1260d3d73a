/*
 * Captures an on-screen view as a JPEG after a half-second pause. The view is drawn into a bitmap,
 * cropped to the translation result's bounds, and saved in the screenshots cache under the source
 * image's file name. The view model then receives the new path and the original path.
 * CaptureViewJob runs the same function as a coroutine block and ignores its scope.
 */
package app.translate.ui2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.zoho.translate.utils.StorageUtils
import com.zoho.translate.TranslateApplication
import app.translate.TranslationViewModel2
import com.zoho.translate.database.models.TranslationDetails
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay

@Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT", "NAME_SHADOWING")
suspend fun captureViewToFile(
    translationViewModel2: TranslationViewModel2,
    view: View,
    translationDetails: TranslationDetails
) {
    // The pause comes before view.width and view.height are read; a zero size at that point makes
    // Bitmap.createBitmap throw IllegalArgumentException.
    delay(500L)
    val imagePath = translationDetails.imagePath!!
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val translationResult = translationViewModel2.translationResult
    // Without a translation result nothing is cropped, saved or sent to the view model.
    if (translationResult != null) {
        val bounds = translationResult.getBounds()
        // The left and top bounds are truncated by toInt (12.7 becomes 12). The crop rectangle
        // must lie inside the captured bitmap, or createBitmap throws.
        val bitmap2 = Bitmap.createBitmap(
            bitmap,
            bounds.left.toInt(),
            bounds.top.toInt(),
            translationResult.getWidth(),
            translationResult.getHeight()
        )
        val name = File(imagePath).name
        // The screenshots' cache directory of the app's storage helper.
        val storageUtils = StorageUtils(TranslateApplication.context)
        val storagePath = storageUtils.cacheScDirc
        val file = File(storagePath)
        if (!file.exists()) {
            file.mkdir()
        }
        // The image path "/a/b/photo.jpg" gives "<cache dir>/photo.jpg", so a new capture of the
        // same image overwrites the earlier file.
        val str = storagePath + File.separator + name
        val file2 = File(str)
        with(storageUtils) { file2.createFileAndDirs() }
        val fileOutputStream = FileOutputStream(file2)
        fileOutputStream.use {
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            Unit
        }
        // The source text receives the cropped file's path and the target text receives the
        // original image path; the translating flag is set only after both.
        translationViewModel2.setSourceText(str)
        translationViewModel2.setTargetText(imagePath)
        translationViewModel2.setTranslating(true)
    }
}

/**
 * [captureViewToFile] as the OCR screen's overlay layout callback launches it once OCR has completed (LayoutCallback);
 * the trailing continuation is not used.
 */
class CaptureViewJob(
    private val translationViewModel2: TranslationViewModel2,
    private val view: View,
    private val translationDetails: TranslationDetails,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        captureViewToFile(translationViewModel2, view, translationDetails)
}
