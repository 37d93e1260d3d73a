/*
 * Runs one sync pass on the IO dispatcher by calling each module's sync step in a fixed order:
 * module updates, engagements, crashes then non-fatals, ANRs, remote logs, notification
 * registration and stats, and device tracking state. The result tells the caller whether the pass
 * finished. It is false when offline. Otherwise it is true only when no engagement or exception
 * data is still pending after all the steps.
 */
package com.zoho.zennonix.core.sync

import android.content.SharedPreferences
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.device.ZennonixDeviceTrackingState
import com.zoho.zennonix.core.engage.EngagementManager
import com.zoho.zennonix.core.exceptions.ANRManager
import com.zoho.zennonix.core.exceptions.ExceptionManager
import com.zoho.zennonix.core.moduleupdates.ZennonixModuleUpdates
import com.zoho.zennonix.core.remotelogging.RemoteLogsManager
import com.zoho.zennonix.pns.ZANotificationIdReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SyncManagerImpl(
    private val preferences: SharedPreferences,
    private val deviceTrackingState: ZennonixDeviceTrackingState,
    private val exceptionManager: ExceptionManager,
    private val engagementManager: EngagementManager,
    private val logsManager: RemoteLogsManager,
    private val zennonixModuleUpdates: ZennonixModuleUpdates,
    private val anrManager: ANRManager,
    private val notificationRegistrar: ZANotificationIdReceiver
) : SyncManager {

    override suspend fun doSync() = withContext(Dispatchers.IO) {
        // This check runs before any module call, so an offline pass touches nothing and returns
        // false, which is the same result as a pass that left data behind.
        if (!ZennonixModule.isConnected) {
            return@withContext false
        }
        zennonixModuleUpdates.fetchAndDispatchUpdates()

        engagementManager.syncEngagements()

        exceptionManager.syncCrash()
        exceptionManager.syncNonFatal()
        // ANRs whose instant send failed (ANRManagerImpl.recordANR schedules this sync for them).
        anrManager.syncANR()

        logsManager.syncLogs()

        notificationRegistrar.registerWithServer()
        notificationRegistrar.syncStats()

        deviceTrackingState.syncDeviceTrackingState()

        // Sync is complete only when no engagement or exception data is left pending.
        val syncable =
            engagementManager.isEngagementDataAvailable() || exceptionManager.isExceptionDataAvailable()
        // For example, if engagements are drained but one non-fatal is still pending, syncable is
        // true and the pass returns false. Logs, ANRs, notification stats and device state do not
        // affect the result.
        !syncable
    }

}
