/*
 * Starts a translation by marking the status in progress and resolving source and target from the
 * arguments or the stored selection. It then either sends the text for background translation with
 * its callbacks, which become no-ops when null, or translates without saving. Only the background
 * path needs network and stops with an error without it.
 */
package app.translate

import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.translate.KeyType

internal class InitializeTranslation(
    private val startProgress: Boolean,
    private val fragment: TranslationViewModel,
    private val sourceLanguage: Language?,
    private val targetLanguage: Language?,
    private val saveToCache: Boolean,
    private val text: String,
    private val onResult: ((Language) -> Unit)?,
    private val onSuccess: (() -> Unit)?,
    private val onFailure: (() -> Unit)?
) {
    suspend operator fun invoke() {
        // When startProgress is true, the status change waits 300 ms first.
        if (startProgress) delay(300L)

        fragment.setTranslationStatus(TranslationStatus.IN_PROGRESS)

        // The source is kept in a reference that is handed to KeyType below, so it shares this
        // value.
        val realSource = Ref.ObjectRef<Language?>()
        realSource.element = sourceLanguage ?: fragment.repository.languageDao.getSelectedSourceLanguage()

        val realTarget = targetLanguage ?: fragment.repository.languageDao.getSelectedTargetLanguage()

        if (saveToCache) {
            // Without network, reports code -5 with the no-internet message and returns before any
            // translation starts.
            if (!fragment.networkUtils.isNetworkAvailable()) {
                fragment.showError(-5, fragment.appContext.getString(R.string.no_internet_error), null, null)
                return
            }

            fragment.translateRepository.translateInBackground(text, KeyType(
                realSource,
                onResult ?: {},
                fragment,
                realTarget,
                onSuccess ?: {},
                onFailure ?: {}
            ))

        }else fragment.translateWithoutSaving(realSource.element, realTarget)
    }
}
