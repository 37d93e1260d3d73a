/*
 * Stores one ANR and immediately tries to upload it, all while holding crashRowProcessor.syncMutex
 * so that only one such pass runs at a time. Insertion and upload each run on Dispatchers.IO.
 * SentAnrsClearer then updates the stored row using the upload response, whether the upload
 * succeeded or not.
 */
package zennonix.crash

import android.util.Log
import common.DatabaseRunner
import debug.AppticsDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal class AnrSyncer(
    private val startTime: Long,
    private val crashRowProcessor: CrashRowProcessor,
    private val anrJson: JSONObject
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        crashRowProcessor.syncMutex.withLock {
            val anrStats = withContext(Dispatchers.IO) {
                // A null entity means tracking was off or the write failed. Returning here leaves
                // withLock, which releases the mutex.
                AnrStatsInserter(startTime, crashRowProcessor, anrJson).invoke(this)
            } ?: return

            // The payload is rebuilt from the stored anrJson, so exactly what was saved is sent
            // as a one-element array.
            val anrJSONArray = JSONArray().put(JSONObject(anrStats.anrJson))
            val deviceRowId = anrStats.deviceRowId
            val userRowId = anrStats.userRowId
            val rowIds = arrayListOf(anrStats.rowId)
            val response = withContext(Dispatchers.IO) {
                AnrUploader(crashRowProcessor, deviceRowId, userRowId, rowIds, anrJSONArray).invoke(this)
            }
            // A failed upload schedules a later sync but still falls through, so SentAnrsClearer
            // receives the failed response.
            if (!response.isSuccess) {
                AppticsDebug.initSyncScheduler()
                if (AppticsDebug.isDebugMode()) {
                    Log.d(
                        "Zennonix Debug",
                        "ZennonixCrashTracker - ANR API has failed. Initialized scheduler.",
                        null
                    )
                }
            }

            val sentRowIds = arrayListOf(anrStats.rowId)
            DatabaseRunner.withDatabase(
                crashRowProcessor.dbProvider,
                SentAnrsClearer(response, sentRowIds, crashRowProcessor)::invoke
            )
        }
    }
}
