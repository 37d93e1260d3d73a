/*
 * Runs the same DAO update as syncDeviceUpdate1 and syncDeviceUpdate3, with no extra steps.
 */
package com.zoho.zennonix.core.device

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun ZennonixDB.syncDeviceUpdate2(deviceInfo: ZennonixDeviceInfo) {
    deviceDao.update(deviceInfo)
}
