/*
 * Turns an ML Kit Text result into overlay blocks and starts translation. It reads the OCR target
 * and source codes from app preferences and looks up their language entries through the two DAOs.
 * It builds one white-filled TextBlockData per recognized block, stores the list in the overlay's
 * view model and marks detection complete. Last, it hands the codes and the raw Text to
 * translateAndShow, with a TextResultProcessor bound to the same overlay and detector.
 */
package app.textoverlay

import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.zoho.translate.viewmodels.ImageTranslateRecognition as OcrStatus
import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.database.dao.OcrLanguageDao
import app.translate.ui.ImageOverlayView
import app.translate.ui.TextBlockData
import app.translation.TranslationFeatureInit
import com.google.mlkit.vision.text.Text
import com.zoho.translate.TranslateApplication
import java.util.Collections
import kotlin.math.abs

internal class OcrTranslateJob(
    private val ocrRepository: OcrLanguageDao,
    private val languageDetector: LanguageDao,
    private val textResult: Text,
    private val overlayHost: ImageOverlayView,
    private val frameProcessor: OcrTextDetector,
) {
    suspend fun invokeSuspend() {
        val targetCode = TranslateApplication.appPrefs.getOcrTargetLanguage()
        val sourceCode = TranslateApplication.appPrefs.getOcrSourceLanguage()
        // The target is looked up in the OCR language table but the source in the general one. A
        // code with no row yields null, which reaches translateAndShow through ?.languageCode.
        val targetLanguageModel = ocrRepository.getOcrLanguageByCode(targetCode)
        val sourceLanguageModel = languageDetector.getLanguageByCode(sourceCode)

        val ocrBlocks = arrayListOf<TextBlockData>()
        // Blocks keep ML Kit's order, so ocrBlocks[i] matches textResult.textBlocks[i].
        Collections.unmodifiableList(textResult.textBlocks).forEach { block ->
            val paint = Paint().apply {
                color = Color.WHITE; style = Paint.Style.FILL
            }
            // Mean of the per-line values; values beyond 45 in magnitude are replaced by 0.
            val confidence = if (block.lines.isNotEmpty())
                // The lines' angles are averaged. For example, angles 10 and 20 give 15f, while 50
                // and 60 give 55f, which becomes 0f. A block with no lines gets 0f.
                block.lines.map { it.angle }.average().toFloat() else 0f
            ocrBlocks += TextBlockData(
                RectF(block.boundingBox!!),
                block.text,
                paint,
                if (abs(confidence) > 45) 0f else confidence
            )
        }
        val translatorHomeViewModel = overlayHost.getTranslatorHomeViewModel()
        translatorHomeViewModel.translatedSegments = ocrBlocks
        // The segments are assigned before the status is set, so the list is in place when
        // OCR_DETECTION_COMPLETED is published.
        translatorHomeViewModel.setOcrStatus(OcrStatus.OCR_DETECTION_COMPLETED)
        TranslationFeatureInit().translateAndShow(
            sourceLanguageModel?.languageCode,
            targetLanguageModel?.languageCode,
            textResult,
            TextResultProcessor(overlayHost, frameProcessor, 0)
        )
    }
}
