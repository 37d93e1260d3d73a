package app.translation2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun TranslationRepository.saveTranslationTask(
    id: Long, text: String,
) {
    translationDetailsDao.getTranslationDetailsById(id).let {
        // The save call returns before the feedback request runs, because it runs in its own
        // scope.
        CoroutineScope(x9.I_2.c).launch {
            submitFeedbackTask(this, translatedData = it, updatedContent = text)
        }
    }
}
