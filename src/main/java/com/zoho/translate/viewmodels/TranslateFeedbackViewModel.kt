/*
 * Gives a feedback screen a language lookup and feedback submission by passing each call straight
 * to one of the two injected repositories.
 */
package com.zoho.translate.viewmodels

import androidx.lifecycle.ViewModel
import com.zoho.translate.database.models.Language
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.repositories.LanguageRepository
import com.zoho.translate.repositories.TranslationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@HiltViewModel
class TranslateFeedbackViewModel @Inject constructor(
    val translationRepository: TranslationRepository,
    val languageRepository: LanguageRepository
) : ViewModel() {

    /**
     * runBlocking holds the calling thread until the repository lookup returns, so callers outside
     * coroutines get the result directly.
     */
    fun getLanguageByCode(languageCode: String): Language? = runBlocking {
        languageRepository.getLanguageByCode(languageCode)
    }

    fun sendFeedback(feedbackData: FeedbackData) {
        // Returns nothing, so the caller gets no result or error from the send.
        translationRepository.sendFeedback(feedbackData)
    }
}
