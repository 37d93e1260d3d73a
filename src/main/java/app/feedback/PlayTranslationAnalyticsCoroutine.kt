package app.feedback

import com.zoho.translate.zennonix.Analytics
import app.prefs.SettingsRepository
import app.prefs.savePlayTranslation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine that stores the play translation setting and logs it.
 */
suspend fun playTranslationAnalyticsCoroutine(settings: SettingsRepository, enabled: Boolean) {
    // The write runs on the context returned by getDataStore, and the analytics event fires only
    // after it completes.
    withContext(Dispatchers.IO) {
        settings.savePlayTranslation(enabled)
    }
    Analytics.logEvent(
        "PLAY_TRANSLATION-MENU_BTN",
        "SettingsView",
        if (enabled) "on" else "off"
    )
}

/** Class form of [playTranslationAnalyticsCoroutine] for the Java callers that launch it (ActionCallback kind 12). */
class PlayTranslationAnalyticsCoroutine(
    private val settings: SettingsRepository,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = playTranslationAnalyticsCoroutine(settings, enabled)
}
