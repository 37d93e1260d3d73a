/*
 * Feeds the owner the stored allow-number-locale flag on every settings change.
 */
package app.translate

import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.flow.map

internal class LoadLanguageList(private val owner: LiveTranslateViewModel) {

    internal suspend fun execute() {
        val settings = TranslateApplication.getSettings()
        // An absent key becomes false; collection suspends while the data flow stays open.
        settings.dataStore(settings.context).data
            .map { it[settings.allowNumberLocaleKey] == true }
            .collect { owner.allowNumberLocale(it) }
    }
}
