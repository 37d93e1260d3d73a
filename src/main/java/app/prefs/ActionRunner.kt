package app.prefs

import app.layout.measure.withDataStore

/**
 * Runs actionBlock inside withDataStore and returns whatever withDataStore yields.
 */
suspend fun actionRunner(repo: SettingsRepository) = repo.getDataStore(repo.context).withDataStore { actionBlock() }
