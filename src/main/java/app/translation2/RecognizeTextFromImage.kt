/*
 * Uploads the image behind a Uri for OCR and returns the extracted text wrapped in a Result.
 * Checks run in order: Uri present, network available, path resolvable, user details present. Each
 * failing check returns its own failure before any request is made. A successful response yields
 * details as the success value; otherwise the result is the server message or a fallback text.
 * Exceptions from the call are logged and returned as a failure rather than thrown.
 */
package app.translation2

import android.net.Uri
import app.util.Logger2
import com.zoho.translate.networkhelpers.reponses.ZLabsOcrDetectionResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun CoroutineScope.recognizeTextFromImage(imageUri: Uri?, service: TranslationRepository): Result<Any> {
    val uri = imageUri ?: return Result.failure(Exception("No image provided"))
    if (!service.preferences.isNetworkAvailable()) {
        return Result.failure(Exception("No network available"))
    }
    val path = service.networkSettings.getPathFromUri(uri) ?: return Result.failure(Exception("Could not get file path from image"))
    val file = File(path)
    // The MIME type is always image/jpg regardless of the real format. The file is read only when
    // the request is written, so an unreadable path fails inside the try below.
    val requestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
    val params = HashMap<String, RequestBody>()
    // The part name also carries the file name of the multipart upload
    val fileName = "attachment\"; filename=\"${file.name}"
    params[fileName] = requestBody

    val userDetails = service.authManager.getUserDetails()
        ?: return Result.failure(Exception("Authentication failed"))
    try {
        val api2 = service.apiClient.getInstance(userDetails)
            ?: return Result.failure(Exception("API client unavailable"))

        val response = api2.uploadOcrText(params, null, "OCR", true)
            ?: return Result.failure(Exception("API client unavailable"))
        if (!response.isSuccessful) {
            return Result.failure(Exception(response.message() ?: "OCR request failed"))
        }
        val ocrData = response.body() as ZLabsOcrDetectionResponse?
        val extractedText = ocrData?.details
        if (extractedText != null) {
            return Result.success(extractedText)
        }
        // A successful HTTP status with null details is still a failure, carrying the server
        // message or "Empty response".
        return Result.failure(Exception(ocrData?.message ?: "Empty response"))
    } catch (e: Exception) {
        Logger2.log(("API FAILURE " + service.javaClass.simpleName), "" + e)
        return Result.failure(e)
    }
}
