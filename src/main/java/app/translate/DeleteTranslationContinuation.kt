package app.translate

import androidx.room.CoroutinesRoom
import com.zoho.translate.database.models.TranslationDetails
import app.translate.db.TranslationDetailsWriteCallable
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the given translation details through the DAO callable in variant 0.
 */
class DeleteTranslationContinuation(
    private val viewModel: TranslationViewModel2,
    private val details: TranslationDetails,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val dao = repository.dao
        // The true flag makes Room run the callable inside a transaction.
        CoroutinesRoom.execute(
            dao.database,
            true,
            TranslationDetailsWriteCallable(dao, details, 0),
        )
    }
}
