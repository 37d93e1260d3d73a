/*
 * Holds the dependencies, limits and mutexes shared by the push stats sync classes. Constructing
 * it registers the manager on the CrashStatsDeleteTask. sendPushStats checks the network, sends
 * through the auth protocol, then passes the response and row ids to ProcessFrameTask.
 */
package app.push

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.zennonix.sync2.ZennonixDeviceManager
import app.zennonix.sync2.CrashStatsDeleteTask
import app.zennonix.sync.ZennonixAuthProtocol
import app.zennonix.sync.ApiResponse
import app.store.ZennonixDBWrapper
import app.store.CrashStatsSource
import app.store.Module
import app.util.ZennonixDebug
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

internal class PushStatsManager(
    val context: Context,
    val preferences: SharedPreferences,
    val zennonixDBWrapper: ZennonixDBWrapper,
    val zennonixDeviceManager: ZennonixDeviceManager,
    val zennonixDeviceTrackingState: CrashStatsDeleteTask,
    val zennonixAuthProtocol: ZennonixAuthProtocol,
) {

    val workerDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * PurgeOldStats passes this to deleteIfRowIdGreaterThan as the row-id bound.
     */
    val retryLimit = 3
    /**
     * PushStatsSync sends at most this many (channelId, enabled) groups per run.
     */
    val maxBatches = 3
    val cleanupMutex = Mutex()
    /**
     * PushStatsSync holds this for a whole run and skips any call that finds it locked.
     */
    val syncMutex = Mutex()

    init {
        // This runs during construction, so the CrashStatsDeleteTask holds this manager as soon as
        // the manager exists.
        zennonixDeviceTrackingState.pushStatsManager = this
    }

    /**
     * Returns null when the nf_status key is absent, or when bad JSON, a missing field or an
     * unknown type name throws and the exception is swallowed.
     */
    fun loadNotificationStatus(): ChannelRequest? {
        val key = "nf_status"
        val json = preferences.getString(key, null)
        if (json != null) {
            try {
                val obj = JSONObject(json)
                val id = obj.getString("nfId")
                val typeName = obj.getString("type")
                val type = NotificationType.valueOf(typeName)
                val isDirty = obj.getBoolean("isDirty")
                return ChannelRequest(id, type, isDirty)
            } catch (e: Exception) {
                // ignore
            }
        }
        return null
    }

    companion object {
        suspend fun sendPushStats(
            manager: PushStatsManager,
            rowIdToDelete: ArrayList<Int>,
            channelId: Int,
            enabled: Boolean,
            payload: JSONObject
        ): ApiResponse {
            val context = manager.context
            val authProtocol = manager.zennonixAuthProtocol
            val dbWrapper = manager.zennonixDBWrapper
            val networkAvailable = CrashStatsSource.isNetworkAvailable(context)
            // This branch returns from the whole function, so ProcessFrameTask never runs and
            // rowIdToDelete goes unused.
            val response: ApiResponse = if (!networkAvailable) {
                // Without a network the stats stay stored for a later sync.
                return ApiResponse(null).apply {
                    success = false
                    // The caught send failure below sets the same code 4, so the two failures look
                    // alike to callers.
                    errorCode = 4
                }
            } else {
                try {
                    // Any Throwable from the send other than cancellation, including a failed cast
                    // of the result, becomes a failed response instead of escaping the sync loop.
                    val result = authProtocol.sendStats(channelId, -1, RotationRunnable(payload, manager, enabled))
                    result as ApiResponse
                } catch (throwable: Throwable) {
                    if (throwable is CancellationException) throw throwable
                    val pendingEvents = Module.pendingEvents
                    if (ZennonixDebug.isDebugEnabled()) {
                        Log.e("Zennonix Debug", "Error while syncing push stats", throwable)
                    }
                    ApiResponse(null).apply {
                        success = false
                        errorCode = 4
                    }
                }
            }
            // Reached only when the network check passed, both for a sent response and for a
            // caught failure.
            CrashStatsSource.withDatabase(dbWrapper, ProcessFrameTask(response, rowIdToDelete))
            return response
        }
    }
}
