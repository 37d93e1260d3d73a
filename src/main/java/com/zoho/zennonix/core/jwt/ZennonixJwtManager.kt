package com.zoho.zennonix.core.jwt

/**
 * Stores the bearer token of each registered device and renews it when asked.
 */
internal interface ZennonixJwtManager {
    suspend fun addOrUpdateToken(
        mappedDeviceId: String,
        token: String,
        fetchedTime: Long,
        mappedIdForRefreshing: String = "",
        anonymousIdTime: Long = 0
    )
    suspend fun getBearerToken(
        deviceId: String,
        doRefresh: Boolean = false,
        dontFetchFromNetwork: Boolean = false
    ): String?
    suspend fun getJWTforDeviceId(deviceId: String): ZennonixJwtInfo?
    suspend fun updateUserPrivilege(zennonixDeviceId: String, zennonixUserId: String, token: String)
}
