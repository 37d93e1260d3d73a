/*
 * Sends one batch of crash stats of a given exception type through the exception manager's auth
 * protocol and returns the resulting ZennonixResponse. The withTimeOut flag picks which protocol
 * method runs. One path passes a SendExceptionsAction's invoke as the request callback. The other
 * builds the sendExceptions request inline from the device and user records that the protocol
 * hands to the callback.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.network.ZennonixResponse
import org.json.JSONArray

internal suspend inline fun sendExceptionsTask(
    withTimeOut: Boolean
    ,exceptionManager: ExceptionManagerImpl
    , deviceRowId: Int
    , userRowId: Int
    , exceptionType: ExceptionManagerImpl.ExceptionType
    , crashStatsArray: JSONArray,
) : ZennonixResponse{
    // Both branches pass the same device and user row ids; they differ only in the protocol method
    // called and in where the request is built.
    return if(withTimeOut){
        DebugLogger.debug("ZennonixCrashTracker - Called \"makeRequestWithAuthUsingPreFetchedValues\" method.")
        exceptionManager.zennonixAuthProtocol
            .makeRequestWithAuthUsingPreFetchedValues(
                deviceRowId
                , userRowId
                , SendExceptionsAction(exceptionManager, exceptionType, crashStatsArray)::invoke
            )
    }
    else{
        DebugLogger.debug("ZennonixCrashTracker - Called \"makeNetworkRequestWithAuth\" method.")
        exceptionManager.zennonixAuthProtocol
        .makeNetworkRequestWithAuth(
            deviceRowId,
            userRowId
        ) { network, accessToken, fetchedDevice, fetchedUser ->

            val request = ZennonixHttpService.sendExceptions(
                isDebugViewEnabled = ZennonixModule.isDebugViewEnabled,
                exceptionType.value,
                "Bearer $accessToken",
                fetchedDevice.zennonixMapId,
                fetchedDevice.zennonixApid,
                identifier = exceptionManager.context.packageName,
                deviceId = fetchedDevice.deviceId.takeIf {
                    // deviceId is kept only when a user record was fetched, and anonDeviceId only
                    // when it was not, so a request carries at most one of the two.
                    fetchedUser != null
                },
                anonDeviceId = fetchedDevice.anonymousId.takeIf {
                    fetchedUser == null
                },
                orgId = fetchedUser?.zennonixOrgId?.takeIf {
                    // A blank org id becomes null, the same as when there is no user.
                    it.isNotBlank()
                },
                userId = fetchedUser?.zennonixUserId,
                requestBody = exceptionManager.buildExceptionPayloadString(
                    crashStatsArray,
                    fetchedDevice
                ),
                portalId = com.zoho.zennonix.core.zsoId,
                projectID = com.zoho.zennonix.core.projectId,
                frameworkId = fetchedDevice.zennonixFrameworkId,
                appVersionId = fetchedDevice.zennonixAppVersionId
            )

            // The callback's result becomes this function's ZennonixResponse.
            network.callWith(zennonixRequest = request)
        }
    }
}
