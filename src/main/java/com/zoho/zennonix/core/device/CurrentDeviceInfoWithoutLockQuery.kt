/*
 * Reads the current device record through the same DAO call as currentDeviceInfoQuery; the result
 * may be null.
 */
package com.zoho.zennonix.core.device

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun ZennonixDB.currentDeviceInfoWithoutLockQuery(): ZennonixDeviceInfo? = deviceDao.getCurrentDeviceInfo()
