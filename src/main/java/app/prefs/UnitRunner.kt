package app.prefs

import app.layout.measure.withDataStore

/**
 * Runs unitBlock inside withDataStore and returns whatever withDataStore yields.
 */
suspend fun unitRunner(repo: SettingsRepository) = repo.getDataStore(repo.context).withDataStore { unitBlock() }
