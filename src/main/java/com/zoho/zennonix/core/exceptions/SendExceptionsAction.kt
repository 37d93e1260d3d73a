/*
 * Builds one exceptions upload request from the manager's payload, the device and user identity,
 * and the auth token. It then sends the request over the given network and returns the response.
 * Identity depends on userInfo: with a user, the device id, user id and a non-blank org id are
 * sent. Without a user, only the anonymous device id is sent.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.device.ZennonixDeviceInfo
import com.zoho.zennonix.core.exceptions.ExceptionManagerImpl.ExceptionType
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.network.ZennonixNetwork
import com.zoho.zennonix.core.network.ZennonixRequest
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.projectId
import com.zoho.zennonix.core.user.ZennonixUserInfo
import com.zoho.zennonix.core.zsoId

import org.json.JSONArray

internal class SendExceptionsAction(
    private val manager: ExceptionManagerImpl,
    private val exceptionType: ExceptionType,
    private val crashStatsArray: JSONArray
) {
    suspend operator fun invoke(network: ZennonixNetwork, token: String, deviceInfo: ZennonixDeviceInfo, userInfo: ZennonixUserInfo?): ZennonixResponse {
        // The token goes out as a Bearer authorization value. A blank org id becomes null, so it
        // is left out rather than sent empty.
        val getCrashesRequest: ZennonixRequest = ZennonixHttpService.sendExceptions(
            isDebugViewEnabled = ZennonixModule.isDebugViewEnabled,
            authToken = "Bearer $token",
            exceptionType = exceptionType.value,
            mapid = deviceInfo.zennonixMapId,
            apid = deviceInfo.zennonixApid,
            identifier = manager.context.packageName,
            deviceId = if (userInfo != null) deviceInfo.deviceId else null,
            anonDeviceId = if (userInfo == null) deviceInfo.anonymousId else null,
            orgId = userInfo?.zennonixOrgId?.takeIf { it.isNotBlank() },
            userId = userInfo?.zennonixUserId,
            requestBody = manager.buildExceptionPayloadString(crashStatsArray, deviceInfo),
            portalId = zsoId,
            projectID = projectId,
            frameworkId = deviceInfo.zennonixFrameworkId,
            appVersionId = deviceInfo.zennonixAppVersionId
        )
        // The request is sent through the network the caller supplies, so this class keeps no
        // connection state of its own.
        return network.callWith(zennonixRequest = getCrashesRequest)
    }
}
