package app.prefs

import app.layout.measure.edit
import kotlin.jvm.internal.Ref

/**
 * Returns the count after the increment edit has run against the store.
 */
class CountLoader(private val repository: SettingsRepository) {
    suspend fun load(): Int {
        val count = Ref.IntRef()
        // The edit action stores its result in count, which is read once the suspend call
        // completes.
        with(repository) { repository.context.preferencesDataStore }.edit(IncrementSuccessfulTranslationCount(count))
        return count.element
    }
}
