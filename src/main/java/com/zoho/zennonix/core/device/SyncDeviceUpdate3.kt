/*
 * Passes the device record straight to the DAO update, like the other sync update functions.
 */
package com.zoho.zennonix.core.device

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun ZennonixDB.syncDeviceUpdate3(deviceInfo: ZennonixDeviceInfo) {
    deviceDao.update(deviceInfo)
}
