/*
 * Stores a migrated user through the user DAO rather than the device DAO, returning its Long
 * result.
 */
package com.zoho.zennonix.core.device

import com.zoho.zennonix.core.ZennonixDB
import com.zoho.zennonix.core.user.ZennonixUserInfo

internal suspend fun ZennonixDB.migrateUserQuery(migratedUser: ZennonixUserInfo): Long = userDao.insert(migratedUser)
