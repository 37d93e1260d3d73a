package app.prefs

import app.layout.measure.withDataStore

/**
 * Delegates to setEnabledBlock inside withDataStore; returns whatever that call yields.
 */
suspend fun flagRunner(repo: SettingsRepository, enabled: Boolean) = repo.getDataStore(repo.context).withDataStore { setEnabledBlock(enabled) }
