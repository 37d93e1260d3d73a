/*
 * Reads the image at the view model's last image path and runs ML Kit Latin text recognition on
 * it. It then averages the angles of lines with at least three characters to choose a rotation.
 * When a rotation is chosen, a rotated JPEG replaces the original file before the preview step
 * runs.
 */
package app.camera3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import app.translate.TranslateScreenViewModel
import kotlinx.coroutines.Dispatchers
import java.io.FileOutputStream
import java.util.Collections
import androidx.navigation.NavHostController
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.text.TextRecognition
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

/**
 * Estimates the orientation of a gallery image from the angles of its recognized text lines.
 * If the average angle is between -120° and -55°, the image is left as it is.
 * Otherwise, when at least two lines were found, the image is rotated and written back to its file.
 * Then runs [PreviewScreenEffect] on the main dispatcher.
 */
class GalleryRotator(
    private val viewModel: TranslateScreenViewModel,
    private val host: NavHostController
) {
    suspend operator fun invoke() {
        // Throws if lastImagePath is null.
        val imagePath = viewModel.lastImagePath!!
        val bitmap = BitmapFactory.decodeFile(imagePath)
        // If decoding fails, detection is skipped, but the preview step still runs.
        if (bitmap != null) {
            val inputImage = InputImage.fromBitmap(bitmap, 0)
            val textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            try {
                // Tasks.await blocks this thread until recognition finishes, and a failed task
                // throws into the catch below.
                val result = Tasks.await(textRecognizer.process(inputImage))
                val lines = Collections.unmodifiableList(result.textBlocks).flatMap { it.getLines() }
                val meaningfulLines = lines.filter { it.getText().trim().length >= 3 }
                val avgAngle = if (meaningfulLines.isNotEmpty()) {
                    // Example: angles of -80, -70 and -90 average to -80, which counts as
                    // straight. With no qualifying lines the default of -90 is also straight.
                    meaningfulLines.fold(0f) { sum, line -> sum + line.angle } / meaningfulLines.size
                } else -90f

                // Text already portrait — no rotation needed
                val isStraight = avgAngle in -120f..-55f
                Log.d("CameraRotation", "Gallery image: avgAngle=$avgAngle lines=${meaningfulLines.size} isStraight=$isStraight")

                if (!isStraight && meaningfulLines.size >= 2) {
                    val angle = when {
                        // Example: a mean of 0 gives -90 and a mean of -150 gives 90. A mean above
                        // 90 or below -180 gives 0, so nothing is written.
                        avgAngle in -55f..10f -> -90f
                        avgAngle in -180f..-120f -> 90f
                        avgAngle in 10f..90f -> -90f
                        else -> 0f
                    }
                    if (angle != 0f) {
                        val matrix = Matrix().apply { postRotate(angle) }
                        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                        // Overwrites the file at the same path at JPEG quality 95, so later reads
                        // of that path see the rotated image.
                        FileOutputStream(java.io.File(imagePath)).use { fos ->
                            rotated.compress(Bitmap.CompressFormat.JPEG, 95, fos)
                        }
                        rotated.recycle()
                        Log.d("CameraRotation", "Gallery image rotated ${angle}°")
                    }
                }
                bitmap.recycle()
                textRecognizer.close()
            } catch (e: Exception) {
                Log.d("CameraRotation", "Gallery angle detection failed: $e")
                // Both the success and failure paths recycle the bitmap and close the recognizer.
                bitmap.recycle()
                textRecognizer.close()
            }
        }

        // Runs with the same path whether the image was rotated, left as it is, or could not be
        // decoded.
        withContext(
            Dispatchers.Main,
            PreviewScreenEffect(viewModel, imagePath, host, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
