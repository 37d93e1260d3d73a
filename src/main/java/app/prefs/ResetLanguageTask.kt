/*
 * Passes ClearPreferences(2) to edit on the preferences' store and returns edit's result.
 */
package app.prefs

import app.layout.measure.edit

class ResetLanguageTask(private val prefs: UserPreferences) {
    suspend fun run() = prefs.getDataStore(prefs.context).edit(ClearPreferences(2))
}
