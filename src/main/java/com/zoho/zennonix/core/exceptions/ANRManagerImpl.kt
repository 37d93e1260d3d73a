/*
 * Stores and uploads ANR reports. recordANR saves one ANR through addANR, sends it at once through
 * sendANR, and passes the result to updateANRResponseWithDB. syncANR later resends stored ANRs in
 * one batch per device and user group. Both share anrMutex, so a record and a sync never run their
 * database and network steps together. A successful upload deletes the sent rows. A failed one
 * raises their failure counter, and syncANR purges rows by that counter and by age.
 */
package com.zoho.zennonix.core.exceptions

import android.content.Context
import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDBWrapper
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.gzippedString
import com.zoho.zennonix.core.projectId
import com.zoho.zennonix.core.safeDbCall
import com.zoho.zennonix.core.zsoId
import com.zoho.zennonix.core.device.ZennonixDeviceInfo
import com.zoho.zennonix.core.device.ZennonixDeviceManager
import com.zoho.zennonix.core.device.ZennonixDeviceTrackingState
import com.zoho.zennonix.core.network.ZennonixAuthProtocol
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.user.ZennonixUserManager
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal class ANRManagerImpl(
    val context: Context,
    val zennonixDB: ZennonixDBWrapper,
    val zennonixAuthProtocol: ZennonixAuthProtocol,
    val zennonixDeviceManager: ZennonixDeviceManager,
    val zennonixUserManager: ZennonixUserManager,
    val zennonixDeviceTrackingState: ZennonixDeviceTrackingState
): ANRManager {

    /**
     * Held by recordANR and syncANR for their whole run. syncANR checks it first and returns at
     * once instead of waiting.
     */
    val anrMutex = Mutex()
    /**
     * Passed to the DAO so syncANR can purge rows that have failed to upload this many times.
     */
    val syncFailedThreshold = 3

    /**
     * Returns null and stores nothing when tracking is off, the version is archived, no device row
     * can be found, or the insert fails. On success the returned object carries the new row id.
     */
    suspend fun addANR(anrStatsJSONObject: JSONObject, timestamp: Long): ANRStats? {
        return withContext(Dispatchers.IO) {
            if(!zennonixDeviceTrackingState.isCrashTrackingEnabled || ZennonixModule.isCurrentVersionArchived || !ZennonixModule.errorTrackingStatus){
                DebugLogger.debug("ZennonixCrashTracker - The ANR Tracker has been disabled or app version was archived.")
                DebugLogger.debug("ZennonixCrashTracker - Zennonix Crash Tracker: ${zennonixDeviceTrackingState.isCrashTrackingEnabled}, Version Archived: ${ZennonixModule.isCurrentVersionArchived}, Error Tracking Status: ${ZennonixModule.errorTrackingStatus}")
                return@withContext null
            }
            // A cached value of -1 means no device row is cached, so the device is looked up. An
            // ANR is never stored without a device.
            var deviceRowId = zennonixDeviceManager.currentDeviceRowId
            if(deviceRowId == -1)
                deviceRowId = zennonixDeviceManager.getCurrentDeviceInfo()?.let { deviceInfo->
                    deviceInfo.rowId
                }?: return@withContext null

            var userRowId = zennonixUserManager.currentUserRowId.get()
            // Unlike the device, a missing user does not stop the insert: userRowId stays -1.
            if(userRowId == -1) userRowId = zennonixUserManager.getCurrentUser()?.rowId ?: -1

            // tracking states 4 and 6 record the ANR without a user
            if(zennonixDeviceTrackingState.currentTrackingState == 4 ||
                zennonixDeviceTrackingState.currentTrackingState == 6)
                userRowId = -1

            val anrStats = ANRStats(deviceRowId, userRowId, timestamp)
            anrStats.anrJson = anrStatsJSONObject.toString()
            anrStats.sessionStartTime = ZennonixModule.sessionStartTime

            // A null from safeDbCall means the insert failed, so the caller gets null and sends
            // nothing.
            val rowId = safeDbCall(zennonixDB){ db ->
                db.anrDao.insert(anrStats).toInt()
            }?: return@withContext null

            DebugLogger.debug("ZennonixCrashTracker - The ANR stats have been inserted into the database. Row ID: $rowId")

            anrStats.rowId = rowId
            return@withContext anrStats
        }
    }

    /**
     * Wraps the ANR array with the device's meta JSON and gzips the result for the request body.
     */
    fun buildExceptionPayload(anrStatsArray: JSONArray, deviceInfo: ZennonixDeviceInfo): String{
        val payload = JSONObject()
        payload.put("meta", deviceInfo.asMetaJson())
        payload.put("exceptiondetails", anrStatsArray)
        val payloadString = payload.toString()
        return context.gzippedString(payloadString)
    }

    /**
     * Returns at once and does the work in a new IO coroutine. The row is inserted before sending,
     * so a failed send leaves it in the database for syncANR. In that case scheduleWork is also
     * called so a later sync can retry it.
     */
    override fun recordANR(anrStatsJSONObject: JSONObject, timestamp: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            anrMutex.withLock {
                val anrStats = addANR(anrStatsJSONObject, timestamp)
                if(anrStats != null) {
                    // The stored JSON string is parsed again so a single ANR goes out as a
                    // one-element array, the same shape syncANR sends.
                    val anrJSONArray = JSONArray().put(JSONObject(anrStats.anrJson))
                    val zennonixResponse = sendANR(anrJSONArray, anrStats.deviceRowId, anrStats.userRowId)
                    if(!zennonixResponse.isSuccess){
                        ZennonixModule.scheduleWork()
                        DebugLogger.debug("ZennonixCrashTracker - ANR API has failed. Initialized scheduler.")
                    }

                    val processedRows = arrayListOf(anrStats.rowId)
                    updateANRResponseWithDB(zennonixResponse, processedRows)
                }
            }
        }
    }

    /**
     * The identity fields depend on userInfo. With a user, deviceId, userId and a non-blank orgId
     * are sent. Without one, only anonDeviceId is sent, and orgId and userId are null.
     */
    suspend fun sendANR(anrJSONArray: JSONArray, deviceRowId: Int, userRowId: Int): ZennonixResponse {
        return withContext(Dispatchers.IO) {
            zennonixAuthProtocol.makeNetworkRequestWithAuth(deviceRowId, userRowId) { zennonixNetwork, accessToken, deviceInfo, userInfo ->
                zennonixNetwork.callWith(
                    zennonixRequest = ZennonixHttpService.sendExceptions(
                        isDebugViewEnabled = ZennonixModule.isDebugViewEnabled,
                        authToken = "Bearer $accessToken",
                        exceptionType = ExceptionManagerImpl.ExceptionType.ANR.value,
                        mapid = deviceInfo.zennonixMapId,
                        apid = deviceInfo.zennonixApid,
                        identifier = context.packageName,
                        deviceId = if (userInfo != null) deviceInfo.deviceId else null,
                        anonDeviceId = if (userInfo == null) deviceInfo.anonymousId else null,
                        orgId = if (userInfo != null && !userInfo.zennonixOrgId.isNullOrBlank())  userInfo.zennonixOrgId else null,
                        userId = userInfo?.zennonixUserId,
                        requestBody = buildExceptionPayload(anrJSONArray, deviceInfo),
                        portalId = zsoId,
                        projectID = projectId,
                        frameworkId = deviceInfo.zennonixFrameworkId,
                        appVersionId = deviceInfo.zennonixAppVersionId
                    )
                )
            }
        }
    }

    override suspend fun syncANR(){
        // Also returns if recordANR holds the lock, so a sync requested during a record does
        // nothing.
        if(anrMutex.isLocked)return //sync already in progress.

        anrMutex.withLock {
            val ANRGroups = safeDbCall(zennonixDB){ db ->
                db.anrDao.getANRGroups()
            }
            if(ANRGroups.isNullOrEmpty()) return //no ANRGroup to sync now.
            // The cutoff is the current time minus seven days; for example, a sync on the 10th
            // passes the time on the 3rd. Purging runs before any group is read, so expired or
            // repeatedly failed rows are not sent again.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -7)
            safeDbCall(zennonixDB){ db ->
                db.anrDao.deleteANRWithSyncFailedThreshold(syncFailedThreshold)
                db.anrDao.deleteOldANR(calendar.timeInMillis)
            }
            ANRGroups.forEach { anrGroup ->
                val anrJSONArray = JSONArray()
                val anrRowIds = ArrayList<Int>()
                // Rows are read one at a time. The first call passes 0, and each later call passes
                // the row id just read, until the DAO returns null. Every row found is added to
                // one batch for this group.
                var anrStats = safeDbCall(zennonixDB){db->
                    db.anrDao.getANR(anrGroup.deviceRowId, anrGroup.userRowId, 0)
                }
                while (anrStats != null){
                    anrJSONArray.put(JSONObject(anrStats.anrJson))
                    anrRowIds.add(anrStats.rowId)
                    anrStats = safeDbCall(zennonixDB){ db->
                        anrStats?.let { current ->
                            db.anrDao.getANR(anrGroup.deviceRowId,anrGroup.userRowId, current.rowId)
                        }
                    }
                }

                // A group with no rows left, for example after the purge, is skipped without a
                // request.
                if(anrJSONArray.length() <= 0){
                    DebugLogger.debug("ZennonixCrashTracker - ANR Stats Array is Empty.")
                    return@forEach
                }

                val response = sendANR(anrJSONArray, anrGroup.deviceRowId, anrGroup.userRowId)
                // On throttling, the method leaves syncANR entirely. This group and all later ones
                // are neither deleted nor counted as failed, so they stay in the database
                // unchanged for the next sync.
                if(response.statusCode == ZennonixResponse.StatusCodes.URL_THROTTLING_ERROR) //stop syncing while throttled
                    return

                updateANRResponseWithDB(response, anrRowIds)
            }
        }
    }

    /**
     * Decides the fate of the rows by the response alone. Success deletes all listed ids, and any
     * failure raises the failure counter for each of them.
     */
    suspend fun updateANRResponseWithDB(zennonixResponse: ZennonixResponse, anrRowIds: ArrayList<Int>){
        if(zennonixResponse.isSuccess){
            safeDbCall(zennonixDB){ db ->
                db.anrDao.deleteANR(anrRowIds)
                //clearing the sent exceptions.
                DebugLogger.debug("ZennonixCrashTracker - Sent ANRs have been cleared.")
            }
        }else{
            safeDbCall(zennonixDB){ db ->
                db.anrDao.updateSyncFailedCounter(anrRowIds) //will help to track the failed ANRs

                DebugLogger.debug("ZennonixCrashTracker - Sync failed counter called. Crash process rows: $anrRowIds")
            }
        }
    }
}
