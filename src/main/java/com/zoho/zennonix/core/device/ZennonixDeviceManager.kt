package com.zoho.zennonix.core.device

import com.zoho.zennonix.core.network.ZennonixResponse

/**
 * Keeps this device's row in ZennonixDeviceInfo and registers it with the server.
 */
interface ZennonixDeviceManager {
    var currentDeviceRowId: Int
    fun init()
    suspend fun getCurrentDeviceInfo(): ZennonixDeviceInfo?
    suspend fun getDeviceInfoWithId(id: Int): ZennonixDeviceInfo?
    suspend fun syncDeviceWithRetry(deviceRowId: Int): ZennonixResponse?
}
