package app.prefs

import kotlinx.coroutines.flow.first

suspend fun stringLoader(repo: SettingsRepository): String? {
    val prefs = repo.getDataStore(repo.context).data.first()
    val sessionId = prefs[PreferenceKeys.sessionIdForApp]
    // No stored id yet: produce one
    return sessionId ?: repo.generateRequestIdJob()
}
