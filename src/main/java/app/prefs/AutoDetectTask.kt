/*
 * Reads CRASH_REPORTS_KEY once; an unset key falls back to isCacheOn.
 */
package app.prefs

import kotlinx.coroutines.flow.first

class AutoDetectTask(private val prefs: UserPreferences) {
    suspend fun run(): Boolean = prefs.getDataStore(prefs.context)
        .data.first()[PrefKeys.CRASH_REPORTS_KEY]
        ?: prefs.isCacheOn
}
