/*
 * Suspends to read the current device record through the device DAO; the result may be null.
 */
package com.zoho.zennonix.core.device

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun ZennonixDB.currentDeviceInfoQuery(): ZennonixDeviceInfo? = deviceDao.getCurrentDeviceInfo()
