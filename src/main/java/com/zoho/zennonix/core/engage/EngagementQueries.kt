package com.zoho.zennonix.core.engage

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import com.zoho.zennonix.core.device.ZennonixDeviceInfo
import com.zoho.zennonix.core.gzippedString
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.network.ZennonixNetwork
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.projectId
import com.zoho.zennonix.core.safeDbCall
import com.zoho.zennonix.core.user.SuspendDBQuery
import com.zoho.zennonix.core.user.SuspendDbAction
import com.zoho.zennonix.core.user.ZennonixUserInfo
import com.zoho.zennonix.core.zsoId
import java.util.Calendar
import org.json.JSONObject

/*
 * The database steps and the upload request of ZennonixEngagementManagerImpl.
 */

/**
 * Stores one batch of engagements for the current device and user. Tracking states 4 and 5 leave
 * the user out; without a device row nothing is stored.
 */
internal suspend fun insertInDbQuery(manager: ZennonixEngagementManagerImpl, trackingState: Int, jsonObject: JSONObject) {
    val deviceManager = ZennonixCoreGraph.zennonixDeviceManager
    val userManager = ZennonixCoreGraph.zennonixUserManager
    val deviceRowId = deviceManager.currentDeviceRowId.takeIf { it != -1 }
        ?: deviceManager.getCurrentDeviceInfo()?.rowId ?: return
    val userRowId = when (trackingState) {
        4, 5 -> -1
        else -> userManager.currentUserRowId.get().takeIf { it != -1 } ?: userManager.getCurrentUser()?.rowId ?: -1
    }
    val engagementStats = EngagementStats(deviceRowId, userRowId).apply {
        statsJson = jsonObject.toString()
        sessionStartTime = ZennonixModule.sessionStartTime
    }
    DebugLogger.debug("Engagement Stats:${engagementStats.statsJson}")
    safeDbCall(ZennonixCoreGraph.zennonixDB) { db -> db.getEngagementDao().insert(engagementStats) }
    DebugLogger.debug("Engagement Stats insert into Database")
}

internal fun engagementDataCountQuery() = object : SuspendDBQuery<Int> {
    override suspend fun invoke(db: ZennonixDB) = db.getEngagementDao().count()
}

/**
 * Drops rows older than the calendar's time and rows whose sync failed too often.
 */
internal fun deleteOldEngagementsQuery(calendar: Calendar, manager: ZennonixEngagementManagerImpl) = object : SuspendDbAction {
    override suspend fun invoke(db: ZennonixDB) {
        db.getEngagementDao().deleteOlderData(calendar.timeInMillis)
        db.getEngagementDao().deleteWithSyncFailedThreshold(manager.maxEngagementFailureThreshold)
    }
}

/** The newest stored batch. */
internal fun engagementStatsQuery() = object : SuspendDBQuery<EngagementStats?> {
    override suspend fun invoke(db: ZennonixDB) = fetchLatestEngagementStats(db)
}

/** The batch stored just before the given one. */
internal fun nextEngagementStatsQuery(engagementStats: EngagementStats) = object : SuspendDBQuery<EngagementStats?> {
    override suspend fun invoke(db: ZennonixDB) = db.getEngagementDao().fetchEngagement(engagementStats.rowId)
}

internal fun updateEngagementsQuery(response: ZennonixResponse, engagementRowId: Int) = object : SuspendDbAction {
    override suspend fun invoke(db: ZennonixDB) = updateEngagementsWithResponse(db, response, engagementRowId)
}

/**
 * The upload of one batch: the device's meta ids are added, the body is gzipped, and a user
 * request names the device while an anonymous one names the anonymous id.
 */
internal fun networkRequestQuery(
    jsonObject: JSONObject,
    manager: ZennonixEngagementManagerImpl
): suspend (ZennonixNetwork, String, ZennonixDeviceInfo, ZennonixUserInfo?) -> ZennonixResponse =
    { network, token, deviceInfo, userInfo ->
        jsonObject.put("meta", deviceInfo.asMetaJson())
        val request = ZennonixHttpService.sendEngagements(
            isDebugViewEnabled = ZennonixModule.isDebugViewEnabled,
            authToken = "Bearer $token",
            mapid = deviceInfo.zennonixMapId,
            apid = deviceInfo.zennonixApid,
            deviceId = if (userInfo != null) deviceInfo.deviceId else null,
            anonDeviceId = if (userInfo == null) deviceInfo.anonymousId else null,
            orgId = userInfo?.zennonixOrgId?.takeIf { it.isNotBlank() },
            userId = userInfo?.zennonixUserId,
            requestBody = gzippedString(ZennonixCoreGraph.appContext, jsonObject.toString()),
            portalId = zsoId,
            projectID = projectId,
            frameworkId = deviceInfo.zennonixFrameworkId,
            appVersionId = deviceInfo.zennonixAppVersionId
        )
        network.callWith(zennonixRequest = request)
    }
