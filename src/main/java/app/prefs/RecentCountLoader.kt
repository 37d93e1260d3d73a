package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the count after the increment edit has run against the store.
 */
class RecentCountLoader(private val repository: SettingsRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Int {
    suspend fun load(): Int {
        val count = Ref.IntRef()
        // The edit action stores its result in count, which is read once the suspend call
        // completes.
        repository.getDataStore(repository.context).edit(IncrementRateShowCount(count, null) as suspend (MutablePreferences) -> Unit)
        return count.element
    }

    /** The home screen runs the count's increment as this block when it shows the rate prompt. */
    override suspend fun invoke(scope: CoroutineScope) = load()
}
