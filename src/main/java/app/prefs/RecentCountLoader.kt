package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.jvm.internal.Ref

/**
 * Returns the count after the increment edit has run against the store.
 */
class RecentCountLoader(private val repository: SettingsRepository) {
    suspend fun load(): Int {
        val count = Ref.IntRef()
        // The edit action stores its result in count, which is read once the suspend call
        // completes.
        repository.getDataStore(repository.context).edit(IncrementRateShowCount(count, null) as suspend (MutablePreferences) -> Unit)
        return count.element
    }
}
