package app.prefs

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

suspend fun stringLoader(repo: SettingsRepository): String? {
    val prefs = repo.getDataStore(repo.context).data.first()
    val sessionId = prefs[PreferenceKeys.sessionIdForApp]
    // No stored id yet: produce one synchronously
    return sessionId ?: runBlocking { repo.generateRequestIdJob() }
}
