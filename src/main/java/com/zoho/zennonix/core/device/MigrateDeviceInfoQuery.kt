/*
 * Stores a migrated device state with a plain DAO insert, returning the DAO's Long result.
 */
package com.zoho.zennonix.core.device

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun ZennonixDB.migrateDeviceInfoQuery(migratedDeviceState: ZennonixDeviceInfo): Long = deviceDao.insert(migratedDeviceState)
