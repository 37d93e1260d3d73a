package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * The cleared set is chosen by the number passed to ClearPreferences.
 */
class ResetLanguageTask(private val prefs: UserPreferences) {
    suspend fun run() = prefs.getDataStore(prefs.context).edit(ClearPreferences(2, null) as suspend (MutablePreferences) -> Unit)
}
