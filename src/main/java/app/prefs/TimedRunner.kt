package app.prefs

import app.layout.measure.withDataStore

/**
 * Passes n straight to timedBlock inside withDataStore; no range check here.
 */
suspend fun timedRunner(repo: SettingsRepository, n: Long) =
    repo.getDataStore(repo.context).withDataStore { timedBlock(n) }
