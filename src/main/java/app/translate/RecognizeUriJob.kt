/*
 * Extracts text from an image URI and writes the outcome into the image view model's UI state. The
 * repository is asked first. A successful result is joined line by line and trimmed; blank text
 * becomes an error, and anything else is stored and translation starts. If the repository fails,
 * an ML Kit InputImage is tried from the resolved file path, then from the raw URI, and finally
 * the image is decoded to a Bitmap and passed to settings.recognize. On each route the
 * CompatDispatcher callback receives the outcome, and when loading fails it is told to emit its
 * joined text.
 */
package app.translate

import android.graphics.BitmapFactory
import android.net.Uri
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import java.io.File
import app.util.Logger2
import app.support.CompatDispatcher

suspend fun RecognizeUriJob(vm: ImageTranslateViewModel, uri: Uri) {
  val repo = vm.repository
    val repoRes = repo.fetchFromUri(uri)
    if (repoRes.isSuccess) {
      // The !! cannot fail here because isSuccess was checked. Each line is converted through its
      // string form, so ["Hi ", "there "] becomes "Hi \nthere" after trim.
      val lines = repoRes.getOrNull()!!
      val full = lines.joinToString("\n") { "$it" }.trim()

      // Blank text, including an empty line list, is reported as an error rather than as an empty
      // success.
      if (full.isBlank()) {
        val failure = vm.uiState
        // Compare-and-set loop, retried until the write lands on an unchanged state.
        while (true) {
          val cur = failure.value
          val newVal = cur.copy(
            isExtractingText = false,
            showError = true,
            errorMessage = "No text found in image",
            ocrCompleted = true
          )
          if (failure.compareAndSet(cur, newVal)) break
        }
      } else {
        val success = vm.uiState
        while (true) {
          val cur = success.value
          val newVal = cur.copy(
            extractedText = full,
            isExtractingText = false,
            showError = false,
            ocrCompleted = true
          )
          if (success.compareAndSet(cur, newVal)) break
        }
        // Translate the extracted text
        vm.translate()
      }
      // A successful repository result is final, so the ML Kit routes below run only when
      // fetchFromUri failed.
      return
    }

    val callback = CompatDispatcher(vm)

    try {
      // Prepare three inputs: File -> Uri -> Bitmap
      val fullPath = vm.settings.pathResolver.resolvePath(uri)
      val context = vm.settings.context
      var mlImage: InputImage? = null

      // Try file first
    if (fullPath != null) {
      try {
        val file = File(fullPath)
        mlImage = InputImage.fromFilePath(
          context,
          Uri.fromFile(file)
        )
      } catch (e: Exception) {
        Logger2.error("GOcrDetector", "Failed to create InputImage from file path: ${e.message}")
      }
    }

    // Fallback to URI
    if (mlImage == null) {
      try {
        mlImage = InputImage.fromFilePath(context, uri)
      } catch (e: Exception) {
        Logger2.error("GOcrDetector", "Failed to create InputImage from URI: ${e.message}")
      }
    }

    // Fallback to Bitmap
    if (mlImage == null) {
      try {
        // A null stream or an undecodable image falls through to the all-failed branch, and use
        // closes the stream in every case.
        context.contentResolver.openInputStream(uri)?.use { inStream ->
          val bmp = BitmapFactory.decodeStream(inStream)
          if (bmp != null) {
            vm.settings.recognize(bmp, callback)
            // Non-local return out of the use lambda: the recognizer's callback now owns the
            // result, and the executor task below is skipped.
            return
          }
        }
      } catch (e: Exception) {
        Logger2.error("GOcrDetector", "Failed to load image as Bitmap: ${e.message}")
      }
    }

      // Reached only when all three routes failed. emitJoinedText is still called, so the callback
      // is signalled anyway.
      if (mlImage == null) {
        Logger2.error("GOcrDetector", "All methods failed to load image from URI")
        callback.emitJoinedText()
        return
      }

    // Normal path: process with text recognizer
    
    val task = vm.settings.executor.process(mlImage)
    // One callback object handles both outcomes, and success is delivered on the main thread.
    task.addOnSuccessListener(
      TaskExecutors.MAIN_THREAD,
      callback
    )
    task.addOnFailureListener(
      callback
    )
  } catch (ex: Exception) {
    // Any exception while preparing or submitting the task also ends in emitJoinedText.
    Logger2.error("GOcrDetector", "Error in recognizeOcrUsingMlKit: ${ex.message}")
    callback.emitJoinedText()
  }
}
