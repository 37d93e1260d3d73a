/*
 * Feeds the owner the stored offline-ready flag, and sends it again on every settings change.
 */
package app.translate

import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.flow.map

internal class InitLanguageDatabase(private val owner: LiveTranslateViewModel) {

    internal suspend fun execute() {
        val settings = TranslateApplication.getSettings()
        // A missing key maps to false because null == true fails; this call suspends for as long
        // as the data flow keeps emitting.
        settings.dataStore(settings.context).data
            .map { it[settings.offlineReadyKey] == true }
            .collect { owner.cacheOfflineReadiness(it) }
    }
}
