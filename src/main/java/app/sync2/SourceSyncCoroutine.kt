package app.sync2

import app.core.AppContextHolder
import app.common.CrashStatsSource

internal suspend fun runSourceSync(params: SyncParams): Boolean {
    // When CrashStatsSource is disabled, no step runs and the result is false.
    if (!CrashStatsSource.isEnabled(AppContextHolder.getContext())) return false

    // Step 1: Trigger updates fetch
    params.updatesManager.fetchUpdates(false)

    // Step 2: Engagement tracking
    params.taskProvider.trackActiveTimeSpent(false)

    // Step 3: Crash logs - cleanup + sync + cleanEmptyState
    params.crashCleanup.cleanUpAndSync()
    params.crashCleanup.cleanEmptyState()

    // Step 4: Sync periodic enforcement gate
    params.syncTrigger.enforceSyncPeriodically()

    // Step 5-6: Push token + stats sync
    params.pushStatsManager.syncPushTokenWithRetry()
    params.pushStatsManager.syncPushStats()

    // Step 7: Schedule next state sync timing
    params.stateWatcher.setNextAlarm()

    // The crash check only runs when the engagement check reports false
    val hasEngagement = params.taskProvider.isTrackActiveTimeSpentApiEnabled()
    if (hasEngagement) return false
    val hasCrash = params.crashCleanup.isValidLogFound()
    // The result is true only when the active-time tracking API is disabled and no valid crash log
    // is found.
    return !hasCrash
}
