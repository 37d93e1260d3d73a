/*
 * Runs one OCR pass on a captured bitmap. It writes the bitmap to a JPEG in the cache directory
 * and sends its path to ocrClient.loadTranslation, using the current apiKeyState value as the key.
 * Detections smaller than 10 by 10 pixels or with blank text are dropped. Each remaining detection
 * yields an overlay box mapped into the target view and a raw box in bitmap coordinates, and if
 * any remain, both lists and the shared flags and states go to a TranslationResetTask on the
 * executor. The bitmap is always recycled and busyFlag cleared at the end, so the caller must not
 * reuse the bitmap after invoke.
 */
package app.camera2

import android.graphics.Bitmap
import android.graphics.RectF
import app.support2.AppConstants
import app.translate.RawOcrBlock
import com.zoho.translate.networkhelpers.reponses.Detail
import app.translate.TranslationViewModel3
import app.util.BitmapEdgeColor
import app.util.Logger2
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min

class LiveOcrProcessor(
    private val bitmap: Bitmap,
    private val context: android.content.Context,
    private val ocrClient: TranslationViewModel3,
    private val targetWidth: Int,
    private val targetHeight: Int,
    private val executor: java.util.concurrent.Executor,
    private val busyFlag: kotlin.jvm.internal.Ref.BooleanRef,
    private val apiKeyState: androidx.compose.runtime.MutableState<Any?>,
    private val resultCallback: TextTracker,
    private val textFilter: kotlin.jvm.internal.Ref.BooleanRef,
    private val boxFilter: kotlin.jvm.internal.Ref.BooleanRef,
    private val settings: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val dimensions: IntArray,
    private val scaleState: androidx.compose.runtime.MutableState<Any?>,
    private val offsetXState: androidx.compose.runtime.MutableState<Any?>,
    private val offsetYState: androidx.compose.runtime.MutableState<Any?>,
    private val sizeState: androidx.compose.runtime.MutableState<Any?>,
    private val timeoutState: androidx.compose.runtime.MutableState<Any?>
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height

            // The timestamp in the name gives each pass its own file; the JPEG is written at
            // quality 90.
            val file = File(context.cacheDir, "zlabs_live_ocr_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, outputStream)
            }

            @Suppress("UNCHECKED_CAST")
            val detections = try {
                // If apiKeyState holds null or a non-String, the cast throws, and the outer catch
                // logs it after the finally below has deleted the file.
                ocrClient.loadTranslation(file.absolutePath, apiKeyState.value as String) as List<Detail>
            } finally {
                // Deleted even when the call throws, so a failed pass leaves no file in the cache
                // directory.
                file.delete()
            }

            if (detections.isNotEmpty()) {
                // Map bitmap coordinates onto the target view using center-crop scaling
                val scaleX = targetWidth.toFloat() / bitmapWidth.toFloat()
                val scaleY = targetHeight.toFloat() / bitmapHeight.toFloat()
                // Taking the larger scale fills the target and crops the overflow; for a 1000x500
                // bitmap on a 1080x1920 target, scaleX is 1.08 and scaleY is 3.84, so the image
                // becomes 3840x1920 and dx is (1080 - 3840) / 2 = -1380 while dy is 0.
                val maxScale = max(scaleX, scaleY)

                val dx = (targetWidth.toFloat() - (bitmapWidth.toFloat() * maxScale)) / 2f
                val dy = (targetHeight.toFloat() - (bitmapHeight.toFloat() * maxScale)) / 2f

                val overlayList = ArrayList<LiveOcrDetection>()
                val rawList = ArrayList<RawOcrBlock>()

                for (d in detections) {
                    val metaInfo = d.metaInfo
                    // Size limits apply in bitmap pixels, before scaling.
                    if (metaInfo.width < 10 || metaInfo.height < 10) continue

                    val content = d.content.trim()
                    if (content.isEmpty()) continue

                    // With the numbers above, a box at x 400 and width 200 maps to left
                    // 400*3.84-1380 = 156 and right 600*3.84-1380 = 924.
                    val worldBox = RectF(
                        (metaInfo.x.toFloat() * maxScale) + dx,
                        (metaInfo.y.toFloat() * maxScale) + dy,
                        (metaInfo.x + metaInfo.width).toFloat() * maxScale + dx,
                        (metaInfo.y + metaInfo.height).toFloat() * maxScale + dy
                    )

                    // Right and bottom are clamped to the bitmap size so the sampled area cannot
                    // run past its edge; left and top are used as given.
                    val bgColor = BitmapEdgeColor.averageEdgeColor(
                        bitmap,
                        android.graphics.Rect(
                            metaInfo.x,
                            metaInfo.y,
                            min(metaInfo.x + metaInfo.width, bitmapWidth),
                            min(metaInfo.y + metaInfo.height, bitmapHeight)
                        )
                    )

                    // Every overlay entry gets the same fixed 0.80f value.
                    overlayList.add(LiveOcrDetection(worldBox, content, bgColor, 0.80f))
                    // The raw block keeps the unscaled bitmap box, so the task gets both
                    // coordinate spaces along with the source bitmap size.
                    rawList.add(
                        RawOcrBlock(
                            RectF(
                                metaInfo.x.toFloat(),
                                metaInfo.y.toFloat(),
                                (metaInfo.x + metaInfo.width).toFloat(),
                                (metaInfo.y + metaInfo.height).toFloat()
                            ),
                            content
                        )
                    )
                }

                // When every detection was filtered out, nothing is scheduled.
                if (overlayList.isNotEmpty()) {
                    executor.execute(
                        TranslationResetTask(
                            resultCallback,
                            overlayList,
                            System.currentTimeMillis(),
                            targetWidth,
                            targetHeight,
                            ocrClient,
                            rawList,
                            bitmapWidth,
                            bitmapHeight,
                            textFilter,
                            boxFilter,
                            settings,
                            dimensions,
                            scaleState,
                            offsetXState,
                            offsetYState,
                            sizeState,
                            timeoutState,
                            1
                        )
                    )
                }
            }
        } catch (e: Exception) {
            AppConstants.LEVEL_NONE
            // Errors are logged and swallowed, so one failed pass does not end the caller's loop.
            Logger2.error("DefaultCameraView", "ZLabs live OCR failed", e)
        } finally {
            bitmap.recycle()
            // The task receives lists and sizes but not the bitmap, so recycling here does not
            // affect it; the flag is cleared last, so a new pass can start only after this bitmap
            // is released.
            busyFlag.element = false
        }
    }
}
