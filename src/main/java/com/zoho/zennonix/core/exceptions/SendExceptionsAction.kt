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
    /**
     * A null userInfo means an anonymous send, which picks which id goes out.
     */
    suspend operator fun invoke(network: ZennonixNetwork, token: String, deviceInfo: ZennonixDeviceInfo, userInfo: ZennonixUserInfo?): ZennonixResponse {
        val getCrashesRequest: ZennonixRequest = ZennonixHttpService.sendExceptions(
            isDebugViewEnabled = ZennonixModule.isDebugViewEnabled(),
            bearerToken = "Bearer $token",
            exceptionType = exceptionType.value,
            zennonixMapId = deviceInfo.zennonixMapId,
            zennonixApid = deviceInfo.zennonixApid,
            packageName = manager.context.packageName,
            deviceId = if (userInfo != null) deviceInfo.deviceId else null,
            anonymousId = if (userInfo == null) deviceInfo.anonymousId else null,
            zohoPlatformOrgId = userInfo?.zennonixOrgId?.takeIf { it.isNotBlank() },
            zohoPlatformUserId = userInfo?.zennonixUserId,
            data = manager.buildExceptionPayloadString(crashStatsArray, deviceInfo),
            zsoId = zsoId,
            projectId = projectId,
            zennonixFrameworkId = deviceInfo.zennonixFrameworkId,
            zennonixAppVersionId = deviceInfo.zennonixAppVersionId
        )
        return network.callWith(isJsonResponse = true, httpRequest = getCrashesRequest)
    }
}
