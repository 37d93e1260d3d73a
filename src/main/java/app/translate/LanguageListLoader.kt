/*
 * Reloads all languages each time the app settings data store emits.
 */
package app.translate

import app.prefs.StateFlowMapper
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.flow.collectLatest

suspend fun TranslationHomeViewModel.LanguageListLoader() {
    val settings = TranslateApplication.getSettings()
    StateFlowMapper(settings.getDataStore(settings.context).data, 1)
        .collectLatest {
            // Cancelled and restarted if the settings change again mid-load.
            loadAllLanguages()
        }
}
