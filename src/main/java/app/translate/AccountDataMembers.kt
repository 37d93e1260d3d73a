package app.translate

import androidx.datastore.preferences.core.Preferences
import app.prefs.SettingKeys
import app.prefs.SettingsRepository
import kotlinx.coroutines.flow.Flow

// Members that DatabaseWarmupJob calls on the settings and on the home view model.

/** The stored settings, emitted again on every change. */
fun SettingsRepository.observeAccountData(): Flow<Preferences> = getDataStore(context).data

/**
 * Takes the stored default language as the language the home screen suggests when its pair is
 * reset; a code with no row in the language table leaves the suggestion as it is.
 */
suspend fun TranslationHomeViewModel.applyAccountData(preferences: Preferences) {
    val code = preferences[SettingKeys.DEFAULT_LANGUAGE] ?: return
    suggestedLanguage = languageRepository.languageDao.getLanguageByCode(code) ?: suggestedLanguage
}
