/*
 * Finds stored translation data by id and, if it exists, submits the edited text as feedback in a
 * fire-and-forget IO coroutine.
 */
package app.translation2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun TranslationRepository.saveTranslationTask(
    id: Long, text: String,
) {
    translationDetailsDao.getTranslatedDataForId(id)?.let {
        CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            submitFeedbackTask(this, translatedData = it, updatedContent = text)
        }
    }
}
