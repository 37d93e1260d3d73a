package app.prefs

import app.translation.openEditor

class AutoDetectTask(private val prefs: UserPreferences) {
    /**
     * An unset key falls back to prefs.isCacheOn rather than false.
     */
    suspend fun run(): Boolean = prefs.getDataStore(prefs.context)
        .accounts().openEditor()[PrefKeys.CRASH_REPORTS_KEY]
        ?: prefs.isCacheOn
}
