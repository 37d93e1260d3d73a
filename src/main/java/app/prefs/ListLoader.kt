package app.prefs

import kotlinx.coroutines.flow.first

suspend fun listLoader(repo: SettingsRepository): ArrayList<String> {
    val prefs = repo.getDataStore(repo.context).data.first()
    val recentLangs = prefs[PreferenceKeys.recentLanguages]
    // Missing key or an empty stored string gives an empty list.
    val langList = recentLangs?.split(",")?.filter { it.isNotEmpty() }?.toMutableList() ?: mutableListOf()
    return ArrayList(langList)
}
