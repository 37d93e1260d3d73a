package app.translation

import android.graphics.Rect
import app.textoverlay.TextResultProcessor
import app.translate.translateBatch
import com.google.mlkit.vision.text.Text

/**
 * The translation of a text read on the device (OcrTranslateJob): the blocks' texts are translated on the server in
 * one call, as the screen translates the server OCR's blocks (translateBatch), and the listener gets a Text whose
 * blocks keep their boxes, corner points and lines with the translations as their texts; a block whose translation
 * fails, or a text without both languages, keeps its own text.
 */
class TranslationFeatureInit {
    suspend fun translateAndShow(sourceCode: String?, targetCode: String?, text: Text, listener: TextResultProcessor) {
        val blocks = text.textBlocks
        val texts = blocks.map { it.text }
        val repository = listener.overlay.translatorHomeViewModel.translateRepository
        val translated = if (sourceCode == null || targetCode == null) texts.map { null }
            else repository.translateBatch(texts, sourceCode, targetCode)
        val translatedBlocks = blocks.mapIndexed { index, block ->
            Text.TextBlock(translated[index] ?: block.text, block.boundingBox ?: Rect(), block.cornerPoints?.toList().orEmpty(),
                block.recognizedLanguage, null, block.lines)
        }
        listener.onTextResult(Text(translatedBlocks.joinToString("\n") { it.text }, translatedBlocks))
    }
}
