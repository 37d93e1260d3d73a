package app.translate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.translate.repository.TranslationRepository
import app.prefs.StartBoolTask
import com.zoho.translate.TranslateApplication

internal class ReloadAllData(private val owner: UserSessionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /**
     * Each step runs only after the one before it returns, so the cache is refreshed before the
     * prefetch starts and language reset comes last.
     */
    internal suspend fun execute() {
        owner.analyticsTracker.reset()
        owner.shareRepository.cleanupOldHistory()
        val prefs = owner.preferencesRepository
        prefs.refreshCache()
        TranslationRepository.startPrefetch(prefs)
        val gs = TranslateApplication.getSettings()
        // The app preferences are cleared but for the guest, rate-prompt and privacy-banner keys.
        StartBoolTask(gs, gs.readBool())
        TranslateApplication.userPrefs.clearPreferences()
    }

    /** The coroutine the logout listener and the settings view model launch on the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
