package com.zoho.zennonix.core.network

import com.zoho.zennonix.core.device.ZennonixDeviceInfo
import com.zoho.zennonix.core.user.ZennonixUserInfo

/**
 * Runs a request after the device (and user, when a user row is given) is registered and a
 * bearer token is at hand; a userRowId of -1 means no user.
 */
internal interface ZennonixAuthProtocol {
    suspend fun makeNetworkRequestWithAuth(
        deviceRowId: Int,
        userRowId: Int = -1,
        networkRequest: suspend (zennonixNetwork: ZennonixNetwork, bearerToken: String, deviceInfo: ZennonixDeviceInfo, userInfo: ZennonixUserInfo?) -> ZennonixResponse
    ): ZennonixResponse

    suspend fun makeRequestWithAuthUsingPreFetchedValues(
        deviceRowId: Int,
        userRowId: Int = -1,
        networkRequest: suspend (zennonixNetwork: ZennonixNetwork, bearerToken: String, deviceInfo: ZennonixDeviceInfo, userInfo: ZennonixUserInfo?) -> ZennonixResponse
    ): ZennonixResponse
}
