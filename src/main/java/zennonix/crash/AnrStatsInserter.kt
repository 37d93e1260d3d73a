/*
 * Builds an ANR stats row from the given JSON and timestamp, stores it, and returns the stored
 * entity with its new row id, or null when nothing was stored. invoke first checks three gates,
 * then resolves the device and user row ids from the managers on crashRowProcessor, and finally
 * writes the row through DatabaseRunner with AnrStatsWriter. AnrSyncer uses the returned rowId and
 * anrJson to upload the same record.
 */
package zennonix.crash

import android.util.Log
import com.zoho.zennonix.core.ZennonixDB
import common.AppticsModule
import common.DatabaseRunner
import debug.AppticsDebug
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class AnrStatsInserter(
    private val timestamp: Long,
    private val crashRowProcessor: CrashRowProcessor,
    private val anrStatsJson: JSONObject
) {

    suspend operator fun invoke(scope: CoroutineScope): AnrStatsEntity? {
        val deviceTrackingState = crashRowProcessor.deviceTrackingState

        // All three must hold: crash tracking is on for this device, the version is not archived,
        // and error tracking is on. Otherwise nothing is written and null is returned.
        if (deviceTrackingState.isCrashTrackingEnabled() && !AppticsDebug.isVersionArchived() && AppticsDebug.isErrorTrackingEnabled()) {
            val deviceManager = crashRowProcessor.deviceManager
            var deviceRowId = deviceManager.deviceRowId
            // -1 means no device row is cached. Without a current device there is nothing to link
            // the ANR to, so insertion is abandoned.
            if (deviceRowId == -1) {
                deviceRowId = (deviceManager.getCurrentDevice() ?: return null).rowId
            }

            val userManager = crashRowProcessor.userManager
            var userRowId = userManager.userRowId.get()
            if (userRowId == -1) {
                // Unlike a missing device, a missing user does not stop insertion; the row keeps
                // -1.
                userRowId = userManager.getCurrentUser()?.rowId ?: -1
            }

            // Tracking statuses 4 and 6 store the ANR without a user row
            val trackingStatus = deviceTrackingState.getTrackingStatus()
            val anrStats = AnrStatsEntity(
                deviceRowId,
                if (trackingStatus != 4 && trackingStatus != 6) userRowId else -1,
                timestamp
            )
            anrStats.anrJson = anrStatsJson.toString()
            anrStats.sessionStartTime = AppticsModule.sessionId

            // A null result from the writer aborts with null, so a caller never gets an entity
            // without a row id.
            val rowId = DatabaseRunner.withDatabase(crashRowProcessor.dbProvider, AnrStatsWriter(anrStats)::invoke)
                ?: return null
            if (AppticsDebug.isDebugMode()) {
                Log.d(
                    "Zennonix Debug",
                    "ZennonixCrashTracker - The ANR stats have been inserted into the database. Row ID: $rowId",
                    null
                )
            }
            // Set after insertion so that AnrSyncer can upload and clear this exact row.
            anrStats.rowId = rowId
            return anrStats
        } else {
            if (AppticsDebug.isDebugMode()) {
                Log.d(
                    "Zennonix Debug",
                    "ZennonixCrashTracker - The ANR Tracker has been disabled or app version was archived.",
                    null
                )
            }
            val status =
                "ZennonixCrashTracker - Zennonix Crash Tracker: ${deviceTrackingState.isCrashTrackingEnabled()}, Version Archived: ${AppticsDebug.isVersionArchived()}, Error Tracking Status: ${AppticsDebug.isErrorTrackingEnabled()}"
            if (AppticsDebug.isDebugMode()) {
                Log.d("Zennonix Debug", status, null)
            }

            return null
        }
    }
}
