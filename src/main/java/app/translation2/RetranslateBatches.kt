/*
 * Translates a list of text blocks in size-limited batches and returns the translations keyed by
 * each block's position. Batches are sent one after another as Gson JSON, and any batch that fails
 * is logged and skipped, so the returned map can lack some indices.
 */
package app.translation2

import app.util.Logger2
import com.google.gson.Gson
import com.zoho.translate.networkhelpers.models.MultiTranslatingMetaData
import com.zoho.translate.networkhelpers.models.SourceContent
import com.zoho.translate.networkhelpers.reponses.MultiTranslatedResponse
import com.zoho.translate.networkhelpers.reponses.TranslatedContent

/**
 * Re-runs ML translation on already-OCR'd blocks, packing them into multi-batches
 * of at most 3000 total source chars and merging the translated text by block index.
 */
internal suspend fun TranslationRepository.retranslateBatches(
    blocks: List<String>,
    sourceCode: String,
    targetCode: String
): Map<Int, String> {
    // Returns an empty map, without sending any request, when the context is not ready or no API
    // instance is available.
    if (!context.isReady()) return emptyMap()
    val userDetails = authManager.getUserDetails()
    val apiCall = apiClient.getInstance(userDetails) ?: return emptyMap()

    val results = mutableMapOf<Int, String>()

    data class IndexedBlock(val blockIndex: Int, val content: SourceContent)

    // Each block is cut to its first 500 chars and keyed "block_i", so replies can be matched back
    // to index i.
    val indexedBlocks = blocks.mapIndexed { i, text ->
        IndexedBlock(i, SourceContent("block_$i", text.take(500)))
    }

    // Pack into multi-batches of ≤3000 total source chars.
    val batches = mutableListOf<List<IndexedBlock>>()
    var current = mutableListOf<IndexedBlock>()
    var currentLen = 0
    indexedBlocks.forEach { item ->
        val len = item.content.original.length
        // The isNotEmpty check stops an empty batch from being added. For example, with seven
        // 500-char blocks the first six reach 3000, so the seventh starts a second batch.
        if (current.isNotEmpty() && currentLen + len > 3_000) {
            batches.add(current)
            current = mutableListOf()
            currentLen = 0
        }
        current.add(item)
        currentLen += len
    }
    if (current.isNotEmpty()) batches.add(current)

    Logger2.log("ImageTranslation", "── Retranslate: src=$sourceCode tgt=$targetCode | ${blocks.size} blocks → ${batches.size} batches ──")

    batches.forEachIndexed {i, batch ->
        val data = MultiTranslatingMetaData(targetCode, sourceCode, batch.map { it.content })

        try {
            val response = apiCall.translate(Gson().toJson(data))
            // A non-success status or a null body logs the status code and returns from this
            // lambda only, so the loop goes on to the next batch.
            val resp: MultiTranslatedResponse = (if (response.isSuccessful) response.body() else null) ?: run {
                Logger2.log("ImageTranslation", "  Batch[${i + 1}/${batches.size}] ✗ ${response.code()}")
                return@forEachIndexed
            }

            val indexMap: Map<String, TranslatedContent> =
                resp.sourceContents?.associateBy { it.sourceKey } ?: emptyMap()
            // A key missing from the reply, or one with null translated text, leaves that index
            // out of the results.
            batch.forEach { item ->
                indexMap[item.content.sourceKey]?.translated?.let { results[item.blockIndex] = it }
            }
            Logger2.log("ImageTranslation", "  Batch[${i + 1}/${batches.size}] ✓")
        } catch (e: Exception) {
            Logger2.log("ImageTranslation", "  Batch[${i + 1}/${batches.size}] ✗ $e")
        }
    }
    return results
}
