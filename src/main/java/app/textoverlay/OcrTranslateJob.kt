package app.textoverlay

import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import app.translate.OcrStatus
import app.translate.db.LanguageDao
import app.translate.db.OcrLanguageDao
import app.translate.ui.ImageOverlayView
import app.translate.ui.TextBlockData
import app.translation.TranslationFeatureInit
import com.zoho.translate.TranslateApplication
import java.util.Collections
import kotlin.math.abs

internal class OcrTranslateJob(
    private val ocrRepository: OcrLanguageDao,
    private val languageDetector: LanguageDao,
    private val textResult: c7.e_2,
    private val overlayHost: ImageOverlayView,
    private val frameProcessor: OcrTextDetector,
) {
    suspend fun invokeSuspend() {
        val targetCode = TranslateApplication.contextHolder.getSettings().getTargetLanguage()
        val sourceCode = TranslateApplication.contextHolder.getSettings().getLanguage()
        // Target and source codes are resolved through different DAOs; a failed lookup passes a
        // null code on to translateAndShow.
        val targetLanguageModel = ocrRepository.getLanguageByCode(targetCode)
        val sourceLanguageModel = languageDetector.getLanguageByCode(sourceCode)

        val ocrBlocks = mutableListOf<TextBlockData>()
        Collections.unmodifiableList(textResult.a).forEach { block ->
            val paint = Paint().apply {
                color = Color.WHITE; style = Paint.Style.FILL
            }
            // Mean of the per-line values; values beyond 45 in magnitude are replaced by 0.
            val confidence = if (block.b().isNotEmpty())
                // A block with no lines gets 0. Lines at 10 and 20 give 15, while lines at 50 and
                // 60 give 55, which then becomes 0.
                block.b().map { it.e }.average().toFloat() else 0f
            ocrBlocks += TextBlockData(
                RectF(block.b!!),
                block.a(),
                paint,
                if (abs(confidence) > 45) 0f else confidence
            )
        }
        // Detected blocks are stored and the status advanced before translation starts.
        val translatorHomeViewModel = overlayHost.getTranslatorHomeViewModel()
        translatorHomeViewModel.translatedSegments = ocrBlocks
        translatorHomeViewModel.setOcrStatus(OcrStatus.OCR_DETECTION_COMPLETED)
        TranslationFeatureInit().translateAndShow(
            sourceLanguageModel?.languageCode,
            targetLanguageModel?.languageCode,
            textResult,
            TextResultProcessor(overlayHost, frameProcessor)
        )
    }
}
