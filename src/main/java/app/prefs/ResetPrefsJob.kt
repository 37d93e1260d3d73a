package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

// ─────────────────────────────────────────────────────────────────────
// SETTINGS SCREEN PREFS — helpers
// ─────────────────────────────────────────────────────────────────────

internal suspend fun SettingsRepository.resetPrefsJob(): Preferences {
    // Writes one fixed value on every call; running it twice gives the same result.
    return getDataStore(context).edit(StoreGuestAutoTranslateAlertDismissedContinuation(2, null) as suspend (MutablePreferences) -> Unit)
}

/**
 * [resetPrefsJob] as a coroutine body (the translation screen launches it on the IO dispatcher when a guest continues
 * manually after the auto-translate limit, DispatchAction); the trailing continuation is not used.
 */
class ResetPrefsJob(
    private val repository: SettingsRepository,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Preferences {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Preferences = repository.resetPrefsJob()
}
