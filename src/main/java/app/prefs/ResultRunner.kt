package app.prefs

import app.layout.measure.withDataStore

/**
 * Runs resultBlock inside withDataStore and returns its result unchanged.
 */
suspend fun resultRunner(repo: SettingsRepository) = repo.getDataStore(repo.context).withDataStore { resultBlock() }
