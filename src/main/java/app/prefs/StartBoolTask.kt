package app.prefs

import androidx.datastore.preferences.core.edit
import x9.A_2

suspend fun StartBoolTask(repository: SettingsRepository, enabled: Boolean) {
    // The clearing edit completes before the follow-up runner is started below.
    repository.getDataStore(repository.context).edit { clearRatePromptPreferences() }
    // hands the follow-up work to the coroutine library's builder
    A_2.C(FlagRunner(repository, enabled))
}
