/*
 * Sends one image to an OCR endpoint and returns the detected text blocks as a Result. run checks
 * the path, the network and the API service in that order. It writes a preprocessed upload copy
 * next to the image and uploads it with the language and block mode. It then deletes the copy and
 * maps the response either to its details list or to a failure carrying the HTTP code.
 */
package app.translation2

import app.util.Logger2
import com.zoho.translate.networkhelpers.reponses.Detail
import com.zoho.translate.networkhelpers.reponses.ZLabsOcrDetectionResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File

class LiveOcrTask(
    private val imagePath: String?,
    private val translator: TranslationRepository,
    private val language: String,
) {
    /**
     * Failed checks come back as failed Results rather than thrown exceptions. An exception thrown
     * by the upload call becomes the failure itself.
     */
    suspend fun run(): Result<List<Detail>> {
        val path = imagePath
            ?: return Result.failure(Exception("No image path"))

        if (!translator.preferences.isNetworkAvailable()) return Result.failure(Exception("No network"))

        val userDetails = translator.connectivityChecker.fetchUserDetails()
        val service = translator.apiClient.getInstance(userDetails)
            ?: return Result.failure(Exception("Auth failed"))

        val original = File(path)
        // For photo.jpg the copy is ocr_live_photo.jpg in the same folder. It holds either
        // re-encoded JPEG data or the original bytes.
        val compressed = File(original.parent, "ocr_live_${original.name}")

        // Upload a contrast-boosted grayscale copy; on any failure the original is copied instead
        try {
            val src = android.graphics.BitmapFactory.decodeFile(path)
            if (src == null) {
                // copyTo replaces any upload copy left over from an earlier run.
                original.copyTo(compressed, overwrite = true)
            } else {
                val boosted = src.width.let { w -> src.height.let { h -> android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888) } }
                val canvas = android.graphics.Canvas(boosted)
                val paint = android.graphics.Paint()
                // The three colour rows are identical, so each output pixel gets equal red, green
                // and blue values. The last row passes alpha through unchanged.
                val cm = android.graphics.ColorMatrix(floatArrayOf(
                    0.44849998f, 0.8805f, 0.171f, 0f, -20f,
                    0.44849998f, 0.8805f, 0.171f, 0f, -20f,
                    0.44849998f, 0.8805f, 0.171f, 0f, -20f,
                    0f, 0f, 0f, 1f, 0f
                ))
                paint.colorFilter = android.graphics.ColorMatrixColorFilter(cm)
                canvas.drawBitmap(src, 0f, 0f, paint)
                // The source bitmap is recycled once it has been drawn. The boosted bitmap is
                // recycled after it has been written at JPEG quality 95.
                src.recycle()
                compressed.outputStream().use { out -> boosted.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, out) }
                boosted.recycle()
            }
        } catch (e: Exception) {
            Logger2.log("ImageTranslation", "Live OCR preprocessing failed, using original: $e")
            original.copyTo(compressed, overwrite = true)
        }

        val body = compressed.asRequestBody("image/jpg".toMediaTypeOrNull())
        val map = HashMap<String, RequestBody>()
        map["attachment\"; filename=\"" + compressed.name] = body

        // A throw here deletes the copy before returning, so the upload copy is removed on this
        // path too.
        val call = try {
            service.uploadOcrText(map, language, "BLOCKBYBLOCK", null)
        } catch (e: Exception) {
            compressed.delete()
            Logger2.log("ImageTranslation", "Live OCR API failed: $e")
            return Result.failure(e)
        }
        compressed.delete()

        val response: Response<ZLabsOcrDetectionResponse> = call

        // Success needs both a 2xx status and a parsed body. A 2xx with no body falls through to
        // the failure below with that status code.
        if (response.raw().isSuccessful) {
            val ocrResponse = response.body()
            if (ocrResponse != null) {
                val blocks = ocrResponse.details
                Logger2.log("ImageTranslation", "── Live OCR Result: ${blocks.size} blocks ──")
                blocks.forEachIndexed { i, d ->
                    Logger2.log("ImageTranslation", "  LiveOCR[$i] content='${d.content.take(60)}' | x=${d.metaInfo.x} y=${d.metaInfo.y} w=${d.metaInfo.width} h=${d.metaInfo.height}")
                }
                return Result.success(blocks)
            }
        }
        Logger2.log("ImageTranslation", "Live OCR API response failed: ${response.raw().code}")
        return Result.failure(Exception("OCR API failed: ${response.raw().code}"))
    }
}
