package app.translate.ui2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.geometry.RectUtils
import app.session.SessionStorage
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
    // Waits half a second before drawing, so the view is captured only after it has been given a
    // size and content.
    delay(500L)
    val imagePath = translationDetails.getImagePath()!!
    // The view's full current size, so width or height of zero makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val translationResult = translationViewModel2.translationResult
    if (translationResult != null) {
        val bounds = translationResult.getBounds()
        // The crop must lie inside the capture: left plus result width cannot exceed the view
        // width, or createBitmap throws.
        val bitmap2 = Bitmap.createBitmap(
            bitmap,
            RectUtils.left(bounds.getValues()).toInt(),
            RectUtils.top(bounds.getValues()).toInt(),
            translationResult.getWidth(),
            translationResult.getHeight()
        )
        val name = File(imagePath).name
        val storagePath = translationViewModel2.getPreferences().getStoragePath()
        val file = File(storagePath)
        if (!file.exists()) {
            file.mkdir()
        }
        // The file keeps the source image's file name but is written into the preferences storage
        // directory.
        val str = storagePath + File.separator + name
        val file2 = File(str)
        SessionStorage.prepareFile(file2)
        val fileOutputStream = FileOutputStream(file2)
        fileOutputStream.use {
            // Quality 100 keeps JPEG loss to a minimum; use closes the stream even if compress
            // throws.
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            Unit
        }
        // The cropped capture becomes the source text and the original image path the target text.
        translationViewModel2.setSourceText(str)
        translationViewModel2.setTargetText(imagePath)
        translationViewModel2.setTranslating(true)
    }
}
