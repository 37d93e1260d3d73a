/*
 * Fetches the device record with the given row id from the DAO; the result may be null.
 */
package com.zoho.zennonix.core.device

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun ZennonixDB.deviceInfoWithIdQuery(id: Int): ZennonixDeviceInfo? = deviceDao.getDeviceInfoWithRowId(id)
