/*
 * Sends the text of every block in one batch request from sourceLang to targetLang and hands the
 * resulting blocks to the callback. Each block is tagged by its index so replies can be matched
 * back. A block with no match keeps its original text. A failed HTTP status or a non-cancellation
 * exception returns the original blocks. A null API instance returns a copy of the blocks without
 * calling onComplete.
 */
package app.translation3

import app.services.Context
import app.textoverlay.TextResultProcessor
import app.translate.ui.TextBlockData
import app.util.Logger2
import com.google.gson.Gson
import com.zoho.translate.networkhelpers.APIClient
import com.zoho.translate.networkhelpers.models.MultiTranslatingMetaData
import com.zoho.translate.networkhelpers.models.SourceContent
import com.zoho.translate.networkhelpers.reponses.MultiTranslatedResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class RetranslateWorker(
    private val context: Context,
    private val callback: TextResultProcessor,
    private val textBlocks: ArrayList<TextBlockData>,
    private val sourceLang: String,
    private val targetLang: String
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val userDetails = context.authManager.value.getAccessToken()
        val apiClient = context.apiClient.value as APIClient

        val apiCall = apiClient.getInstance(userDetails)
        if (apiCall == null) {
            // Hands back a copy of the untouched blocks.
            callback.onTextBlocks(ArrayList(textBlocks))
            return
        }
        // Keys are positional: three blocks send block_0, block_1 and block_2, and those keys are
        // how replies are matched back.
        val sourceContents = textBlocks.mapIndexed { i, block ->
            SourceContent(
                sourceKey = "block_$i",
                content = block.blockText
            )
        }
        val translatedBlocks = ArrayList<TextBlockData>()
        try {
            val metaData =
                MultiTranslatingMetaData(sourceLang, targetLang, sourceContents)

            // translateTexts takes the request as a Gson JSON string.
            val metaDataConvert = Gson().toJson(metaData)

            val result = apiCall.translateTexts(metaDataConvert)

            if (result.isSuccessful) {

                val body = result.body() as MultiTranslatedResponse?

                val responseMap = body?.getSourceContents()
                    ?.associateBy { it.getSourceKey() }
                    ?: emptyMap()

                // Walking the input rather than the reply keeps the output order and count equal
                // to the input. A missing key keeps the source text, and for a duplicated key
                // associateBy keeps the last entry.
                textBlocks.forEachIndexed { i, block ->

                    val item = responseMap["block_$i"]

                    translatedBlocks.add(
                        TextBlockData(
                            rect = block.labelRect,
                            blockText = (item?.getTranslatedContent() ?: block.blockText),
                            paint = block.labelRectPaint,
                            rotationDegrees = block.rotationDegrees
                        )
                    )
                }
            } else {
                translatedBlocks.addAll(textBlocks)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still cancels instead of being logged as
            // an API failure.
            if (e is CancellationException) throw e
            Logger2.log(
                "API FAILURE ${coroutineScope.javaClass.simpleName}",
                e.toString()
            )
            // Any other exception falls back to the original blocks, just as a failed HTTP status does.
            translatedBlocks.addAll(textBlocks)
        }
        // onComplete runs before the list is delivered, on every path past the null check.
        callback.onComplete()
        callback.onTextBlocks(translatedBlocks)
    }
}
