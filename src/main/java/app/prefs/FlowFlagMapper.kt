/*
 * Forwards one Boolean per emitted Preferences snapshot to next, reading the key that kind selects
 * and falling back to the matching UserPreferences flag when that key is unset.
 */
package app.prefs

class FlowFlagMapper(
    private val next: kotlinx.coroutines.flow.FlowCollector<Boolean?>,
    private val prefs: UserPreferences,
    private val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<androidx.datastore.preferences.core.Preferences> {
    override suspend fun emit(value: androidx.datastore.preferences.core.Preferences) {
        // Kinds 0 to 2 pick fixed keys; any other kind, negative included, gets TEXT_COPY_KEY and
        // isDebugOn.
        val key = when (kind) {
            0 -> PrefKeys.CRASH_REPORTS_KEY
            1 -> PrefKeys.USAGE_REPORTS_KEY
            2 -> PrefKeys.SEND_ANONYMOUS_KEY
            else -> PrefKeys.TEXT_COPY_KEY
        }
        val default = when (kind) {
            0 -> prefs.isCacheOn
            1 -> prefs.isSyncOn
            2 -> prefs.isAlertOn
            else -> prefs.isDebugOn
        }
        next.emit(value.get(key) ?: default)
    }
}
