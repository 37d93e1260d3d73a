package app.translate

import androidx.room.CoroutinesRoom
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.database.dao.TranslationDetailsDao
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the given translation details through the DAO.
 */
class DeleteTranslationContinuation(
    private val viewModel: TranslationViewModel2,
    private val details: TranslationDetails,
) : suspend (CoroutineScope) -> Unit {

    /** The form the screens' callbacks use: the trailing continuation is not used. */
    constructor(viewModel: TranslationViewModel2, details: TranslationDetails, continuation: Continuation<*>?) :
        this(viewModel, details)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val dao = repository.translationDetailsDao
        // Room runs the delete inside a transaction.
        dao.deleteTranslationDetails(details)
    }
}
