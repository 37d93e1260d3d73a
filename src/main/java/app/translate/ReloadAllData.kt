package app.translate

import app.translate.repository.TranslationRepository
import com.zoho.translate.TranslateApplication

internal class ReloadAllData(private val owner: UserSessionViewModel) {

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
        // The signed-out user's app and user preferences are cleared.
        TranslateApplication.appPrefs.clearPreferences()
        TranslateApplication.userPrefs.clearPreferences()
    }
}
