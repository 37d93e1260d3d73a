/*
 * Resolves the chat-view target language: the stored selection for that view, or the repository's
 * default language when none is stored.
 */
package app.translation2

import com.zoho.translate.database.models.Language

class SpeechLanguageLoader(private val repository: LanguageRepository)
{
    suspend fun load(): Language
    {
        val isSpeechSupported = repository.languageDao.getSelectedTargetLanguageForChatView()
        return if( isSpeechSupported == null) repository.getDefaultLanguage() else isSpeechSupported
    }
}
