/*
 * Reads guestAutoTranslateAlertDismissed once from the repository's store; an unwritten key yields
 * false.
 */
package app.prefs

import kotlinx.coroutines.flow.first

class ReadEnabledFlagTask(private val repository: SettingsRepository) {
    suspend fun run(): Boolean {
        val resolved = repository.getDataStore(repository.context).data.first()
        return resolved.get(PreferenceKeys.guestAutoTranslateAlertDismissed) ?: false
    }
}
