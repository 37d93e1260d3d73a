package app.translate

import com.zoho.translate.database.models.Language
import app.translate.BatchTranslateCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

// Delimiter used to join the block texts into a single translation call.
private const val BATCH_SEPARATOR = "\n[SEP]\n"

// BatchTranslateJob: translates all selected overlay blocks in one call and splits
// the result back to the individual blocks.
suspend fun TranslationViewModel.BatchTranslateJob(
    source: String,
    target: String,
    blocks: ArrayList<OverlayBlock>,
    translatableIndices: Set<Int>,
    requestId: Int
) {
    val sourceLanguage = findLanguage(source)
    val targetLanguage = repository.languageDao.getByCode(target)
        ?: Language(languageCode = target, languageName = target)

    // 1. Collect the indices of the blocks that need translation
    val indices = ArrayList<Int>()
    // Indices stay in block order, so the i-th entry is the i-th translatable block.
    blocks.forEachIndexed { index, _ ->
        if (index in translatableIndices) {
            indices.add(index)
        }
    }

    // The source text of each such block, or its displayed text when the source text is blank
    val textsToTranslate = indices.map { index ->
        var text = blocks[index].sourceText
        // A blank source falls back to the displayed text, so no slot is empty.
        if (text.isBlank()) {
            text = blocks[index].translatedText
        }
        text
    }

    // 2. Join them with the separator
    val joined = textsToTranslate.joinToString(BATCH_SEPARATOR)

    // 3. Translate the entire joined string in one call
    val deferred = CompletableDeferred<String>()
    var translationFailed = false
    // Example: "Hi" and "Bye" join to "Hi\n[SEP]\nBye"; splitting on "[SEP]" and trimming gives
    // "Hi", "Bye".
    mlKitTranslator.translate(
        joined,
        sourceLanguage,
        targetLanguage,
        object : BatchTranslateCallback() {
            override fun onTranslationComplete(translatedText: String) {
                deferred.complete(translatedText)
            }
            override fun onError(error: Exception?) {
                // Set from the callback and read after the wait.
                translationFailed = true
                deferred.complete(joined) // fallback: keep original text on error
            }
        },
        false
    )

    // Wait up to ten seconds; null means the translation timed out
    val result = withTimeoutOrNull(10000L) { deferred.await() }
    // After ten seconds without a result, the untranslated joined text is used.
    val timedOut = result == null
    val batchResult = result ?: joined

    // 4. Check if a newer request has superseded this one
    if (requestCount.get() != requestId) return

    // 5. Split the batch result back into individual pieces
    val pieces = batchResult.split("[SEP]")
        .map { it.trim() }

    // 6. Map each piece back to its original OverlayBlock
    val updated = ArrayList<OverlayBlock>()
    blocks.forEachIndexed { index, block ->
        var current = block
        if (index in translatableIndices) {
            // The i-th translatable block maps to pieces[i]
            val idx = indices.indexOf(index)
            // If the translator drops or merges separators, there are fewer pieces and the
            // leftover blocks keep their source text.
            val translatedText = if (idx in pieces.indices) pieces[idx] else block.sourceText
            // Stored only when the piece is a real translation, not fallback text.
            if (!timedOut && !translationFailed && idx in pieces.indices) {
                cache[buildCacheKey(source, target, block.sourceText)] = translatedText
            }
            current = OverlayBlock(
                block.bounds,
                translatedText,
                TranslatingState.TRANSLATED,
                block.backgroundColor,
                block.textSize,
                block.points?.copyOf(),
                block.textColor,
                block.sourceText,
                block.rotation
            )
        }
        updated.add(current)
    }

    // 7. Publish the results
    _targetTextState.value = updated
    // Both counts are passed so a mismatch between blocks and pieces can be reported.
    reportBatchResult(
        updated,
        source,
        target,
        timedOut || translationFailed,
        indices.size,
        pieces.size
    )
}
