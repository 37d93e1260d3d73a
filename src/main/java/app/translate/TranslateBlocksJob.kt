package app.translate

import app.camera2.TranslationHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Translates the overlay blocks of one request from [sourceCode] to [targetCode] and hands the
 * texts to [TranslationViewModel3.applyResults] under the request's generation [id]. A block whose
 * cache key is in [cachedKeys] takes its cached text; the others go through the on-device
 * translator, or the repository when the pair has no on-device model, and are cached.
 */
internal class TranslateBlocksJob(
    private val id: Int,
    private val sourceCode: String,
    private val targetCode: String,
    private val blocks: ArrayList<OverlayBlock>,
    private val cachedKeys: Set<String>,
    private val viewModel: TranslationViewModel3
) {
    suspend fun run() {
        val translator = viewModel.mlKitTranslator.getTranslator(sourceCode, targetCode)
        val translations = arrayOfNulls<String>(blocks.size)
        var hadFailures = false
        for ((index, block) in blocks.withIndex()) {
            if (block.sourceText.isBlank()) continue
            val key = TranslationViewModel3.buildCacheKey(sourceCode, targetCode, block.sourceText)
            val cached = if (key in cachedKeys) viewModel.cache.get(key) as String? else null
            val text = cached ?: if (translator != null) {
                suspendCancellableCoroutine<String?> { continuation ->
                    TranslationHelper.translate(translator, block.sourceText,
                        { result: Any? -> continuation.resume(result as String?) },
                        { _: Any? -> continuation.resume(null) })
                }
            } else {
                viewModel.loadTranslation(block.sourceText, targetCode) as? String
            }
            if (text == null) {
                hadFailures = true
            } else {
                viewModel.cache.put(key, text)
            }
            translations[index] = text
        }
        viewModel.applyResults(id, blocks, translations, hadFailures)
    }
}
