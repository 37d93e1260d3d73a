/*
 * Stores one conversation record through the chat view model's translator and starts its prefetch.
 * When the network is available, it uploads on an IO coroutine whose callback writes the returned
 * remote id onto the row for conversationId.
 */
package app.translate

import com.zoho.translate.database.models.TranslationDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.translate.repository.TranslationRepository.Companion.startPrefetch
import app.translate.ui4.SemanticsBlock
import app.translation2.UploadConversationCoroutine

internal class SaveConversationJob(
    private val text: String,
    private val sourceCode: String,
    private val conversationId: Long,
    private val history: ArrayList<Int>,
    private val targetCode: String?,
    private val owner: ChatViewModel,
) {

    suspend fun run() {

                val details = TranslationDetails(
                    sourceLanguageCode = text,
                    targetLanguageCode = sourceCode,
                    localVersion = conversationId,
                    targetIndexList = history,
                    conversationDetails = targetCode,
                    translatedType = "CONVERSATION"
                )
                owner.translator.insertTranslationDetails(details)
                startPrefetch(owner.conversationSaver)

                // A null targetCode throws here, after the record is already inserted and the
                // prefetch started.
                val token = targetCode!!
                // Each remote id is written on its own IO scope, which is not tied to the view
                // model's lifecycle.
                val callback = { remoteId: String ->
                    CoroutineScope(Dispatchers.IO).launch {
                        owner.translator.translationDetailsDao.updateTranslationDetailsWithLocalVersion(conversationId, remoteId)
                    }
                    Unit
                }
                val onTokenInvalid = SemanticsBlock(14)
                val repository = owner.translator
                // Offline, nothing is uploaded and the row keeps no remote id.
                if (repository.preferences.isNetworkAvailable()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        UploadConversationCoroutine(repository, token, onTokenInvalid as (Exception) -> Unit, callback).invoke(this)
                    }
                }
    }
}
