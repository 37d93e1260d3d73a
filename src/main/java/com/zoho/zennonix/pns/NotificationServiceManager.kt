/*
 * Registers the device's push notification id with the server, and records and uploads
 * per-notification delivery stats. Registration state is stored as JSON in shared preferences
 * through nfStatus. checkAndRegister marks it dirty before the network call and clean only after a
 * successful response, so later callbacks can retry with the last stored id. addStat writes stats
 * rows to the database. syncStats later prunes rows, groups the rest by device row and anonymity,
 * and hands each group to sendStats, which deletes or keeps the rows depending on the response.
 * Two mutexes stop registration and stats sync from overlapping with themselves.
 */
package com.zoho.zennonix.pns

import android.content.Context
import android.content.SharedPreferences
import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDBWrapper
import com.zoho.zennonix.core.device.ZennonixDeviceManager
import com.zoho.zennonix.core.device.ZennonixDeviceTrackingState
import com.zoho.zennonix.core.device.ZennonixTrackingStateChangeListener
import com.zoho.zennonix.core.getProjectId
import com.zoho.zennonix.core.getZsoId
import com.zoho.zennonix.core.gzippedString
import com.zoho.zennonix.core.isConnected
import com.zoho.zennonix.core.network.ZennonixAuthProtocol
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.safeDbCall
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal class NotificationServiceManager(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val zennonixDBWrapper: ZennonixDBWrapper,
    private val zennonixDeviceManager: ZennonixDeviceManager,
    private val zennonixDeviceTrackingState: ZennonixDeviceTrackingState,
    private val zennonixAuthProtocol: ZennonixAuthProtocol,
    var workerDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ZANotificationIdReceiver, ZennonixTrackingStateChangeListener {
    /**
     * Passed to deleteWithSyncFailedThreshold at the start of each syncStats run, so rows that
     * have failed to upload too often are dropped instead of retried.
     */
    private val maxStatsSyncFailureThreshold: Int = 3
    /**
     * Caps the uploads per syncStats run: with groups (1,false), (1,true), (2,false) and
     * (3,false), only the first three are sent and the fourth waits for a later sync.
     */
    private val maxStatsSyncCallsPerSync: Int = 3

    /**
     * Serializes checkAndRegister so concurrent callbacks cannot interleave the read-compare-write
     * of nfStatus with the registration request.
     */
    private val notifRegMutex = Mutex()
    /**
     * Guards syncStats; a second call made while this is locked returns instead of waiting.
     */
    private val syncMutex = Mutex()

    enum class NFType {
        WITH_ID, ANON
    }

    /**
     * isDirty true means a registration for nfId with this type was started but not yet confirmed
     * by a successful response.
     */
    data class NFStatus(val nfId: String, val type: NFType, val isDirty: Boolean) {
        companion object {
            /**
             * Returns null for a null string, malformed JSON, a missing key or a type name that
             * NFType.valueOf rejects, so a corrupt preference behaves like no registration at all.
             */
            fun from(jsonString: String?): NFStatus? {
                jsonString?.let {
                    return try {
                        val json = JSONObject(jsonString)
                        val nfId = json.getString("nfId")
                        val type = NFType.valueOf(json.getString("type"))
                        val isDirty = json.getBoolean("isDirty")
                        NFStatus(nfId, type, isDirty)
                    } catch (ex: Exception) {
                        null
                    }
                }
                return null
            }
        }

        /**
         * Writes the same three keys that from reads, so the value round-trips through
         * preferences.
         */
        override fun toString(): String {
            return JSONObject().apply {
                put("type", type.name)
                put("isDirty", isDirty)
                put("nfId", nfId)
            }.toString()
        }
    }

    /**
     * Backed by the "nf_status" preference and parsed on every read; assigning null is ignored, so
     * the stored record cannot be cleared through this property.
     */
    var nfStatus: NFStatus?
        get() {
            return NFStatus.from(preferences.getString("nf_status", null))
        }
        set(value) {
            value?.let {
                preferences.edit().putString("nf_status", it.toString()).apply()
            }
        }

    init {
        // Makes switching between anonymous and identified tracking reach onStateChange, which
        // re-registers under the new type.
        zennonixDeviceTrackingState.setStateChangeListener(this)
    }

    override fun addStat(zennonixNotifId: Long, timeStamp: Long, status: PNStatus) {
        // 0 and -1 are rejected before any coroutine is started, so no row is written for them.
        if (zennonixNotifId == 0L || zennonixNotifId == -1L) {
            return
        }

        // Each call launches on a fresh scope, so the insert finishes after addStat returns and is
        // not tied to the caller's lifecycle.
        CoroutineScope(workerDispatcher).launch {
            // The anonymity flag is captured when the stat is recorded, and it later decides which
            // device id the stat is uploaded under.
            val isAnon = zennonixDeviceTrackingState.isAnonymousEnabled
            val currentDeviceRowId = zennonixDeviceManager.currentDeviceRowId
            // -1 means no cached row id; device info is loaded instead, and the stat is dropped if
            // none exists.
            val deviceRowId = if (currentDeviceRowId == -1) {
                val currentDeviceInfo = zennonixDeviceManager.getCurrentDeviceInfo() ?: return@launch
                currentDeviceInfo.rowId
            } else {
                currentDeviceRowId
            }

            val stats = PNStats(
                deviceRowId = deviceRowId,
                isAnon = isAnon,
                status = status.status,
                timeStamp = timeStamp,
                notificationId = zennonixNotifId
            )

            safeDbCall(zennonixDBWrapper) { db ->
                db.getPNStatsDao().insert(stats)
            }

            DebugLogger.debug("Zennonix Push: ${status.name}" + " status added for notificaiton with id $zennonixNotifId")
        }
    }

    /**
     * Sends a request unless a clean record exists with the same id and the same type as the
     * current tracking mode.
     */
    suspend fun checkAndRegister(notificationId: String) {
        withContext(workerDispatcher) {
            notifRegMutex.withLock {
                val persistedStatus = nfStatus
                val currentType = if (zennonixDeviceTrackingState.isAnonymousEnabled) {
                    NFType.ANON
                } else {
                    NFType.WITH_ID
                }
                // Example: the stored record is {nfId "a", WITH_ID, clean}; once anonymous
                // tracking is enabled, currentType is ANON, so "a" is registered again.
                if (persistedStatus != null && !persistedStatus.isDirty && persistedStatus.nfId == notificationId && persistedStatus.type == currentType) {
                    return@withContext
                }

                // Written dirty before any early return, so a missing device, no connection or a
                // failed request all leave a dirty record for a later retry.
                this@NotificationServiceManager.nfStatus =
                    NFStatus(notificationId, currentType, true)
                val deviceInfo = zennonixDeviceManager.getCurrentDeviceInfo() ?: return@withContext
                if (!isConnected(context)) {
                    return@withContext
                }

                // Exactly one of deviceId and anonDeviceId is sent, chosen by currentType.
                val response =
                    zennonixAuthProtocol.makeNetworkRequestWithAuth(deviceInfo.rowId) { httpService, token, deviceInfo, _ ->
                        val call = ZennonixHttpService.registerForNotification(
                            authToken = "Bearer ${token}",
                            mapId = deviceInfo.zennonixMapId,
                            apId = deviceInfo.zennonixApid,
                            notificationId = notificationId,
                            deviceId = if (currentType == NFType.WITH_ID) deviceInfo.deviceId else null,
                            anonDeviceId = if (currentType == NFType.ANON) deviceInfo.anonymousId else null,
                            portalId = getZsoId(),
                            projectID = getProjectId(),
                            frameworkId = deviceInfo.zennonixFrameworkId,
                            appVersionId = deviceInfo.zennonixAppVersionId
                        )
                        httpService.callWith(zennonixRequest = call)
                    }

                // Only success clears isDirty; on failure the dirty record stays for the next
                // callback.
                if (response.isSuccess) {
                    this@NotificationServiceManager.nfStatus =
                        NFStatus(notificationId, currentType, false)
                }
            }
        }
    }

    /**
     * Launches on Dispatchers.IO; checkAndRegister then switches to workerDispatcher itself.
     */
    override fun onNotificationId(notificationId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            checkAndRegister(notificationId)
        }
    }

    /**
     * This and the next two callbacks re-register the last stored id; with no stored record there
     * is no id, so they do nothing.
     */
    override fun onStateChange() {
        nfStatus?.let {
            CoroutineScope(Dispatchers.IO).launch {
                checkAndRegister(it.nfId)
            }
        }
    }

    override fun onTokenFetchFailed() {
        nfStatus?.let {
            CoroutineScope(Dispatchers.IO).launch {
                checkAndRegister(it.nfId)
            }
        }
    }

    override fun registerWithServer() {
        nfStatus?.let {
            CoroutineScope(Dispatchers.IO).launch {
                checkAndRegister(it.nfId)
            }
        }
    }

    /**
     * rowIds must be exactly the database rows whose data is in statsJson, because the outcome is
     * applied to those rows.
     */
    suspend fun sendStats(
        rowIds: List<Int>,
        deviceRowId: Int,
        isAnon: Boolean,
        statsJson: JSONObject
    ): ZennonixResponse {
        // Returns before the row update, so being offline neither deletes the rows nor counts as a
        // sync failure for them.
        if (!isConnected(context)) {
            return ZennonixResponse.apiFailureResponse()
        }
        val zennonixResponse = try {
            val responseDeferred =
                zennonixAuthProtocol.makeNetworkRequestWithAuth(deviceRowId) { httpService, token, deviceInfo, _ ->
                    statsJson.put("meta", deviceInfo.asMetaJson()!!)
                    val content = gzippedString(context, statsJson.toString())
                    val call = ZennonixHttpService.sendPushNotificationStats(
                        authToken = "Bearer ${token}",
                        mapId = deviceInfo.zennonixMapId,
                        apId = deviceInfo.zennonixApid,
                        deviceId = if (isAnon) null else deviceInfo.deviceId,
                        anonDeviceId = if (isAnon) deviceInfo.anonymousId else null,
                        requestBody = content,
                        portalId = getZsoId(),
                        projectID = getProjectId(),
                        frameworkId = deviceInfo.zennonixFrameworkId,
                        appVersionId = deviceInfo.zennonixAppVersionId
                    )
                    httpService.callWith(zennonixRequest = call)
                }
            responseDeferred
        } catch (ex: Throwable) {
            DebugLogger.error("Error while syncing push stats", ex)
            ZennonixResponse.apiFailureResponse()
        }

        // update row status
        safeDbCall(zennonixDBWrapper) { db ->
            if (zennonixResponse.isSuccess) {
                // Uploaded rows are deleted on success; on failure they are kept and passed to
                // updateSyncFailedCounter.
                db.getPNStatsDao().deleteStats(rowIds)
            } else {
                db.getPNStatsDao().updateSyncFailedCounter(rowIds)
            }
        }

        return zennonixResponse
    }

    override suspend fun syncStats() {
        withContext(workerDispatcher) {
            if (syncMutex.isLocked) {
                DebugLogger.debug("Zennonix Push: Push stats sync is running already")
                return@withContext
            }
            syncMutex.withLock {
                // The cutoff is seven calendar days before now, and rows older than it are removed
                // before fetching.
                val cal = Calendar.getInstance().apply {
                    add(Calendar.DATE, -7)
                }

                // delete the older data, if any
                safeDbCall(zennonixDBWrapper) { db ->
                    db.getPNStatsDao().deleteOlderData(cal.timeInMillis)
                    db.getPNStatsDao()
                        .deleteWithSyncFailedThreshold(maxStatsSyncFailureThreshold)
                }

                // A null result from safeDbCall ends the sync, just as an empty list does.
                val stats = safeDbCall(zennonixDBWrapper) {
                    it.getPNStatsDao().fetchStats(0)
                } ?: return@withContext

                if (stats.isEmpty()) {
                    return@withContext
                }


                // Grouped by device row and anonymity because each request carries one device's
                // ids and one identity mode.
                val statsByRowId = mutableMapOf<Pair<Int, Boolean>, MutableList<PNStats>>()

                for (stat in stats) {
                    val key = Pair(stat.deviceRowId, stat.isAnon)
                    val existingList = statsByRowId.getOrPut(key) { mutableListOf() }
                    existingList.add(stat)
                }

                var callCount = 0
                // mutableMapOf keeps insertion order, so groups are uploaded in the order their
                // first stat appears in the fetched list.
                for ((pair, stats) in statsByRowId) {
                    val (deviceRowId, isAnon) = pair
                    // Counted before the check, so the loop breaks on the fourth group and exactly
                    // maxStatsSyncCallsPerSync groups are sent.
                    callCount += 1
                    if (callCount > maxStatsSyncCallsPerSync) {
                        break
                    }
                    val pnstatsArray = JSONArray()
                    val rowIds = mutableListOf<Int>()

                    for (stat in stats) {
                        pnstatsArray.put(stat.toJSON())
                        rowIds.add(stat.rowId)
                    }

                    if (pnstatsArray.length() > 0) {
                        val jsonObject = JSONObject().apply {
                            put("pnstats", pnstatsArray)
                        }

                        // The response is not used here, because sendStats already deletes or
                        // updates the rows itself.
                        sendStats(rowIds, deviceRowId, isAnon, jsonObject)
                    }
                }
            }
        }
    }

    /**
     * Device and anonymity are left out of each entry because they are sent once per request.
     */
    private fun PNStats.toJSON(): JSONObject {
        return JSONObject().apply {
            put("notificationid", notificationId)
            put("timestamp", timeStamp)
            put("status", status)
        }
    }

}
