package app.translate

import com.zoho.translate.database.models.TranslationDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SaveConversationJob(
    private val text: String,
    private val sourceCode: String,
    private val conversationId: Long,
    private val history: ArrayList<String>,
    private val targetCode: String?,
    private val owner: ChatViewModel,
) {

    suspend fun run() {

                val details = TranslationDetails(
                    graphNode = null,
                    inputForms = null,
                    translatedText = text,
                    inputLanguageCode = sourceCode,
                    translationId = null,
                    conversationId = conversationId,
                    textHistory = history,
                    languageCode = targetCode,
                    translationSource = "CONVERSATION"
                )
                owner.repository.insertTranslationDetails(details)
                // Prefetch starts right after the local insert, before any network check.
                startPrefetch(owner.cache)

                // Throws if targetCode is null; this happens after the details are already
                // inserted.
                val token = targetCode!!
                val callback = SuccessCallback(1, conversationId, owner)
                val onTokenInvalid = SemanticsBlock(14)
                val repository = owner.repository
                // The upload is skipped entirely when offline; the local insert still stands.
                if (repository.connectivityChecker.isNetworkAvailable()) {
                    // The upload runs in its own scope, so it is not cancelled with this job and
                    // run does not wait for it.
                    CoroutineScope(Dispatchers.IO).launch {
                        UploadConversationCoroutine(repository, token, onTokenInvalid, callback).also { it.run() }
                    }
                }
    }
}
