package app.prefs

import app.translation.loadSettingsEditor
import kotlinx.coroutines.runBlocking

suspend fun stringLoader(repo: SettingsRepository): String? {
    val prefs = repo.getDataStore(repo.context).accountDataSource().loadSettingsEditor()
    val sessionId = prefs[PreferenceKeys.sessionIdForApp]
    // No stored id yet: produce one synchronously
    return sessionId ?: runBlocking { repo.getDataStore().generateRequestId() }
}
