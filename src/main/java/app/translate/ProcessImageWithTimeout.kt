/*
 * Runs text recognition for an image URI under a 30-second limit. A timeout or any other exception
 * becomes an error state on the view model's UI state, which also clears isExtractingText and sets
 * ocrCompleted, so the UI leaves its extracting state either way.
 */
package app.translate

import android.net.Uri
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun ProcessImageWithTimeout(
    vm: ImageTranslateViewModel,
    uri: Uri
) {
  try {
    withTimeout(30_000L) { // 30 second timeout
      RecognizeUriJob(vm, uri)
    }
  } catch (e: TimeoutCancellationException) {
    // This handler must come before the generic one, because TimeoutCancellationException is
    // itself an Exception.
    val timeoutModel = vm.uiState
    // Compare-and-set retry: if another writer changed the state between the read and the write,
    // the loop re-reads and retries, so neither update is lost.
    while (true) {
      val cur = timeoutModel.value
      val newVal = cur.copy(
        showError = true,
        errorMessage = "OCR processing timed out. Please try again.",
        isExtractingText = false,
        ocrCompleted = true
      )
      if (timeoutModel.compareAndSet(cur, newVal)) break
    }
  } catch (e: Exception) {
    val uModel = vm.uiState
    while (true) {
      val cur = uModel.value
      val newVal = cur.copy(
        isExtractingText = false,
        showError = true,
        errorMessage = "Failed to process image: ${e.localizedMessage ?: "Unknown error"}",
        ocrCompleted = true
      )
      if (uModel.compareAndSet(cur, newVal)) break
    }
  }
}
