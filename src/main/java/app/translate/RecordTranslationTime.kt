/*
 * Saves the translation details, copies the returned id onto the data before uploading it, uploads
 * unsynced data, then starts prefetch over the history repository.
 */
package app.translate

import app.translate.repository.TranslationRepository
import com.zoho.translate.database.models.TranslatedData

internal class RecordTranslationTime(
    private val owner: TranslationViewModel,
    private val data: TranslatedData
) {
    suspend operator fun invoke() {
        val id = owner.translateRepository.insertTranslationDetails(data.translationDetails)
        data.translationDetails.id = id

        owner.translateRepository.uploadUnsynced(data)
        TranslationRepository.startPrefetch(owner.historyRepository)
    }
}
