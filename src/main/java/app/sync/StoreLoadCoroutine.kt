package app.sync

import scope.StoreScope
import store.StorePreferences
import store.StoreSync

/**
 * Suspend block that hands this scope and [preferences] to [StoreSync.sync].
 */
suspend fun StoreScope.storeLoadCoroutine(preferences: StorePreferences) {
    // Same call as storeSyncCoroutine; loading and syncing share one path.
    StoreSync.sync(
        this,
        preferences,
    )
}
