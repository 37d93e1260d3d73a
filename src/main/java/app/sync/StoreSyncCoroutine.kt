package app.sync

import scope.StoreScope
import store.StorePreferences
import store.StoreSync

/**
 * Suspend block that hands this scope and [preferences] to [StoreSync.sync].
 */
suspend fun StoreScope.storeSyncCoroutine(
    preferences: StorePreferences,
) {
    // Both arguments pass through unchanged, so the sync runs in the caller's scope.
    StoreSync.sync(
        this,
        preferences,
    )
}
