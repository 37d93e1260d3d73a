package app.translate

import androidx.room.CoroutinesRoom
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.database.dao.TranslationDetailsDao
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the given translation details through the DAO.
 */
class DeleteTranslationContinuation(
    private val viewModel: TranslationViewModel2,
    private val details: TranslationDetails,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val dao = repository.translationDetailsDao
        // Room runs the delete inside a transaction.
        dao.deleteTranslationDetails(details)
    }
}
