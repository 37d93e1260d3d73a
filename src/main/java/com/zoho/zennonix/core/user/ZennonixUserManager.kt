/*
 * Declares the user store contract: users are looked up by userId with an optional orgId, by
 * zennonix id, or by row id.
 */
package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.network.ZennonixResponse
import java.util.concurrent.atomic.AtomicInteger

internal interface ZennonixUserManager {
    fun init()
    /**
     * This mutable AtomicInteger holds the current user's row id, so it can be read and replaced
     * across threads.
     */
    var currentUserRowId: AtomicInteger
    suspend fun getCurrentUser(): ZennonixUserInfo?
    suspend fun getUserWithId(id: String, orgId: String?): ZennonixUserInfo?
    suspend fun getUserWithZennonixId(zennonixId: String): ZennonixUserInfo?
    suspend fun getUserWithRowId(rowId: Int): ZennonixUserInfo?
    suspend fun addUser(userId: String, orgId: String? = null)
    suspend fun removeUser(userId: String, orgId: String?)
    /**
     * Takes a row id rather than the user object and returns the server's ZennonixResponse.
     */
    suspend fun syncUserWithRetry(userRowId: Int): ZennonixResponse
    suspend fun getOrgTrackingStatus(): Boolean
    suspend fun addOrgTrackingStatus(isEnabled: Boolean, zennonixUserInfo: ZennonixUserInfo?)
    suspend fun markUserIdAsObtainedFromOldSDK(zennonixUserId: String)
}
