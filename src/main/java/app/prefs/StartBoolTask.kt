/*
 * Finishes the ClearRatePromptPreferences edit first, then runs flagRunner with enabled in
 * coroutineScope, which returns only after that block and any coroutines launched in its scope
 * complete.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.coroutineScope

suspend fun StartBoolTask(repository: SettingsRepository, enabled: Boolean) {
    repository.getDataStore(repository.context).edit(ClearRatePromptPreferences(2, null) as suspend (MutablePreferences) -> Unit)
    // hands the follow-up work to the coroutine library's builder
    coroutineScope { flagRunner(repository, enabled) }
}
