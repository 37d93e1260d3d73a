package app.prefs

import kotlinx.coroutines.flow.first

suspend fun listLoader(repo: SettingsRepository): ArrayList<String> {
    val prefs = repo.getDataStore(repo.context).data.first()
    val recentLangs = prefs[PreferenceKeys.recentLanguages]
    // Missing key gives an empty list; an empty stored string gives one empty entry.
    val langList = recentLangs?.split(",")?.toMutableList() ?: mutableListOf()
    return ArrayList(langList)
}
