/*
 * Inserts a device record through the DAO and returns the DAO's Long result unchanged.
 */
package com.zoho.zennonix.core.device

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun ZennonixDB.insertDeviceInfoQuery(deviceInfo: ZennonixDeviceInfo): Long = deviceDao.insert(deviceInfo)
