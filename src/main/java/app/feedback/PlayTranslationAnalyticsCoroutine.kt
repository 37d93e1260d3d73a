package app.feedback

import app.analytics.Analytics
import app.prefs.SettingsRepository
import app.prefs.savePlayTranslation
import kotlinx.coroutines.withContext

/**
 * Coroutine that stores the play translation setting and logs it.
 */
suspend fun playTranslationAnalyticsCoroutine(settings: SettingsRepository, enabled: Boolean) {
    // The write runs on the context returned by getDataStore, and the analytics event fires only
    // after it completes.
    withContext(settings.getDataStore(settings.getContext())) {
        settings.savePlayTranslation(enabled)
    }
    Analytics.logEventWithValue(
        "PLAY_TRANSLATION-MENU_BTN",
        "SettingsView",
        if (enabled) "on" else "off"
    )
}
