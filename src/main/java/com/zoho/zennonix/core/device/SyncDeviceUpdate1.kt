/*
 * Writes a changed device record back through the DAO update call and returns nothing.
 */
package com.zoho.zennonix.core.device

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun ZennonixDB.syncDeviceUpdate1(deviceInfo: ZennonixDeviceInfo) {
    deviceDao.update(deviceInfo)
}
