/*
 * Runs authenticated network calls on the IO dispatcher by handing a caller-supplied request
 * lambda a bearer token, device info and optional user info. The first path syncs the device and
 * then the user, picks which device record to use and fetches a token. It retries once with a
 * refreshed token when the session token has expired. The second path uses only locally held
 * records and tokens and fails early on incomplete data. A userRowId of -1 means no user.
 */
package com.zoho.zennonix.core.network

import com.zoho.zennonix.core.device.ZennonixDeviceInfo
import com.zoho.zennonix.core.device.ZennonixDeviceManager
import com.zoho.zennonix.core.jwt.ZennonixJwtManager
import com.zoho.zennonix.core.user.ZennonixUserInfo
import com.zoho.zennonix.core.user.ZennonixUserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ZennonixAuthProtocolImpl(
    private val zennonixNetwork: ZennonixNetwork,
    private val zennonixJwtManager: ZennonixJwtManager,
    private val zennonixDeviceManager: ZennonixDeviceManager,
    private val zennonixUserManager: ZennonixUserManager
) : ZennonixAuthProtocol {

    /**
     * Valid only when modelId, osVersionId, timeZoneId and deviceTypeId are all other than -1 and
     * deviceId is non-empty.
     */
    fun isValidDevice(deviceInfo: ZennonixDeviceInfo) = with(deviceInfo) {
        modelId != -1L && osVersionId != -1L && deviceId.isNotEmpty() && timeZoneId != -1L
                && deviceTypeId != -1L
    }

    override suspend fun makeNetworkRequestWithAuth(
        deviceRowId: Int,
        userRowId: Int,
        networkRequest: suspend (zennonixNetwork: ZennonixNetwork, bearerToken: String, deviceInfo: ZennonixDeviceInfo, userInfo: ZennonixUserInfo?) -> ZennonixResponse
    ): ZennonixResponse {
        return withContext(Dispatchers.IO) {
            var response: ZennonixResponse
            val deviceInfo = zennonixDeviceManager.getDeviceInfoWithId(deviceRowId)
                ?: return@withContext ZennonixResponse.apiFailureResponse()

            // The device sync has to succeed before any user sync or token fetch; a null sync
            // result becomes a failure response.
            response = zennonixDeviceManager.syncDeviceWithRetry(deviceRowId) ?: ZennonixResponse.apiFailureResponse()
            if (response.isSuccess.not()) return@withContext response
            var userInfo: ZennonixUserInfo? = null
            if (userRowId != -1) {
                response = zennonixUserManager.syncUserWithRetry(userRowId)
                if (response.isSuccess.not()) return@withContext response
                // The user row is read after its sync has succeeded.
                userInfo = zennonixUserManager.getUserWithRowId(userRowId)
            }

            // Throws IllegalStateException when absent, even if the stored row turns out valid,
            // because it is fetched before the check below.
            var receivedDeviceInfo = zennonixDeviceManager.getCurrentDeviceInfo()
                ?: error("Zennonix current device info is null.")

            if (isValidDevice(deviceInfo)) {
                receivedDeviceInfo = deviceInfo
            }
            // Only the null check matters and the value is discarded, so a device whose meta JSON
            // can't be built fails before any token is requested.
            receivedDeviceInfo.asMetaJson() ?: return@withContext ZennonixResponse.apiFailureResponse()
            // With userRowId -1 the token is keyed by anonymousId; any other value keys it by
            // deviceId.
            val key = if (userRowId == -1) receivedDeviceInfo.anonymousId else receivedDeviceInfo.deviceId
            var jwt = zennonixJwtManager.getBearerToken(key)
                ?: return@withContext ZennonixResponse.apiFailureResponse()

            response = networkRequest(zennonixNetwork, jwt, receivedDeviceInfo, userInfo)

            if (response.isSuccess) return@withContext response
            // Any other failure is returned unchanged.
            if (response.statusCode != ZennonixResponse.StatusCodes.SESSION_TOKEN_EXPIRED) return@withContext response
            //else retry with token forcing ZennonixJwtManager
            jwt = zennonixJwtManager.getBearerToken(key, doRefresh = true)
                ?: return@withContext ZennonixResponse.apiFailureResponse()

            // The retry result is returned as is, with no second refresh.
            response = networkRequest(zennonixNetwork, jwt, receivedDeviceInfo, userInfo)
            return@withContext response
        }
    }

    override suspend fun makeRequestWithAuthUsingPreFetchedValues(
        deviceRowId: Int,
        userRowId: Int,
        networkRequest: suspend (zennonixNetwork: ZennonixNetwork, bearerToken: String, deviceInfo: ZennonixDeviceInfo, userInfo: ZennonixUserInfo?) -> ZennonixResponse
    ): ZennonixResponse {
        return withContext(Dispatchers.IO) {
            val deviceInfo = zennonixDeviceManager.getDeviceInfoWithId(deviceRowId)
            // Unlike the sync path, there is no fallback to the current device info, so a missing
            // or invalid row fails at once.
            if (deviceInfo == null || isValidDevice(deviceInfo).not()) {
                return@withContext ZennonixResponse.apiFailureResponse()
            }
            val userInfo = if (userRowId == -1) null else zennonixUserManager.getUserWithRowId(userRowId)

            // A null userInfo passes, but a user with an empty zennonixUserId fails.
            if(userInfo?.zennonixUserId?.isEmpty() == true)
                return@withContext ZennonixResponse.apiFailureResponse()

            // A user with an orgId must already have an zennonixOrgId, or the request fails.
            if(userInfo?.orgId.isNullOrBlank().not() && userInfo?.zennonixOrgId?.isBlank() == true)
                return@withContext ZennonixResponse.apiFailureResponse()

            val key = if(userRowId == -1) deviceInfo.anonymousId else deviceInfo.deviceId
            // Reads the token with dontFetchFromNetwork set, and this path never retries on an
            // expired token.
            val jwt = zennonixJwtManager.getBearerToken(
                key,
                dontFetchFromNetwork = true
            ) ?: return@withContext ZennonixResponse.apiFailureResponse()

            val response =
                networkRequest(zennonixNetwork, jwt, deviceInfo, userInfo)
            return@withContext response
        }
    }
}
