/*
 * Looks up one device's info by row id through the device DAO.
 */
package com.zoho.zennonix.core.device

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun ZennonixDB.deviceInfoLookup(deviceRowId: Int): ZennonixDeviceInfo? {
    return deviceDao.getDeviceInfoWithRowId(deviceRowId)
}
