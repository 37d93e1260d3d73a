/*
 * Increments the rate-prompt app-open count and returns the new stored value.
 */
package app.prefs

import androidx.datastore.preferences.core.edit
import kotlin.jvm.internal.Ref

suspend fun counterLoader(repo: SettingsRepository): Int {
    val n = Ref.IntRef()
    repo.getDataStore(repo.context).edit {
        // A missing count reads as 0, so the first open stores and returns 1.
        n.element = (it[PreferenceKeys.ratePromptAppOpenCount] ?: 0) + 1
        it[PreferenceKeys.ratePromptAppOpenCount] = n.element
    }
    return n.element
}
