/*
 * Keeps a local record of app users, marks one stored row as the current user and registers users
 * with a server. addUser and removeUser change which row is flagged current and mirror its row id
 * in currentUserRowId, which init fills from the store at startup. When a user becomes current,
 * syncUserWithRetry takes a mutex and calls syncUser, which builds a request authorized by a
 * device bearer token and writes the server's user id, org id and token back. Every store access
 * goes through safeDbCall, and a null result makes the caller skip the step that depended on it.
 */
package com.zoho.zennonix.core.user

import android.content.Context
import com.zoho.zennonix.core.ZennonixDBWrapper
import com.zoho.zennonix.core.device.ZennonixDeviceManager
import com.zoho.zennonix.core.jwt.ZennonixJwtManager
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.network.ZennonixNetwork
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.getAppVersionId
import com.zoho.zennonix.core.getJwtEncodedPayloadString
import com.zoho.zennonix.core.getProjectId
import com.zoho.zennonix.core.getZsoId
import com.zoho.zennonix.core.isConnected
import com.zoho.zennonix.core.safeDbCall
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ZennonixUserManagerImpl(
    val context: Context,
    val zennonixNetwork: ZennonixNetwork,
    val zennonixDB: ZennonixDBWrapper,
    val zennonixJwtManager: ZennonixJwtManager,
    val zennonixDeviceManager: ZennonixDeviceManager
) : ZennonixUserManager {

    /**
     * Held for a whole syncUserWithRetry call, so only one sync, with its possible retry, runs at
     * a time across all rows.
     */
    private val userMutex = Mutex()
    /**
     * -1 means no current user. It is set by addUser, removeUser and init.
     */
    override var currentUserRowId: AtomicInteger = AtomicInteger(-1)

    override suspend fun addUser(userId: String, orgId: String?) {
        withContext(Dispatchers.IO) {
            val user = safeDbCall(zennonixDB, AddUserUserInfoQuery(userId, orgId))
            // No row exists for this user and org, so a new row flagged current is inserted, with
            // a null org stored as an empty string. If the insert yields no row id, both the cache
            // update and the sync are skipped.
            if (user == null) {
                val newUser = ZennonixUserInfo(userId, getAppVersionId(context = context), true)
                newUser.orgId = orgId ?: ""
                val rowId = safeDbCall(zennonixDB, AddUserRowIdAction(newUser))
                if (rowId != null) {
                    currentUserRowId.set(rowId.toInt())
                    syncUserWithRetry(rowId.toInt())
                }
            } else if (!user.isCurrent) {
                user.isCurrent = true
                safeDbCall(zennonixDB, AddUserUpdateAction(user))
                currentUserRowId.set(user.rowId)
                syncUserWithRetry(user.rowId)
            }
        }
    }

    override suspend fun removeUser(userId: String, orgId: String?) {
        withContext(Dispatchers.IO) {
            // A missing user ends the call quietly. Only a current user is changed, and the cache
            // is reset to -1 before the row is written.
            val user = safeDbCall(zennonixDB) { db -> removeUserFindUser(db, userId, orgId) } ?: return@withContext
            if (user.isCurrent) {
                user.isCurrent = false
                currentUserRowId.set(-1)
                safeDbCall(zennonixDB) { db -> removeUserUpdate(db, user) }
            }
        }
    }

    override suspend fun getCurrentUser(): ZennonixUserInfo? {
        return withContext(Dispatchers.IO) {
            safeDbCall(zennonixDB, GetCurrentUserQuery())
        }
    }

    override suspend fun getUserWithId(id: String, orgId: String?): ZennonixUserInfo? {
        // Unlike getCurrentUser, these lookups do not switch dispatcher and run in the caller's
        // context.
        return safeDbCall(zennonixDB, GetUserWithIdQuery(id, orgId))
    }

    override suspend fun getUserWithZennonixId(zennonixId: String): ZennonixUserInfo? {
        return safeDbCall(zennonixDB, GetUserWithZennonixIdQuery(zennonixId))
    }

    override suspend fun getUserWithRowId(rowId: Int): ZennonixUserInfo? {
        return safeDbCall(zennonixDB, GetUserWithRowIdQuery(rowId))
    }

    override fun init() {
        // Runs without waiting, so currentUserRowId still reads -1 until the query completes after
        // init returns.
        CoroutineScope(Dispatchers.IO).launch {
            val currentUser = getCurrentUser()
            currentUserRowId.set(currentUser?.rowId ?: -1)
        }
    }

    override suspend fun addOrgTrackingStatus(isEnabled: Boolean, zennonixUserInfo: ZennonixUserInfo?) {
        if (zennonixUserInfo == null) return
        // The flag is set, in memory and in the store, only for users with an org id. Other users
        // are left unchanged.
        if (zennonixUserInfo.orgId.isNotEmpty()) {
            zennonixUserInfo.isCustomerTracked = isEnabled
            safeDbCall(zennonixDB, AddOrgTrackingStatusAction(zennonixUserInfo))
        }
    }

    /**
     * Returns an API failure when the row is missing, there is no connection, no bearer token is
     * available or the request throws. Returns a dummy success when there is nothing to do.
     */
    suspend fun syncUser(userRowId: Int, forceJwtRefresh: Boolean = false): ZennonixResponse {
        return withContext(Dispatchers.IO) {
            val user = getUserWithRowId(userRowId) ?: return@withContext ZennonixResponse.apiFailureResponse()
            // Already registered, unless an org id still awaits its server id or the id came from the old SDK
            if (user.zennonixUserId.isNotEmpty() && (user.orgId.isBlank() || user.zennonixOrgId.isNotBlank()) && !user.fromOldSDK) {
                return@withContext ZennonixResponse.dummySuccessResponse()
            }
            if (!isConnected(context)) return@withContext ZennonixResponse.apiFailureResponse()
            val currentDevice = zennonixDeviceManager.getCurrentDeviceInfo()
            // A device without an id counts as success, not failure, so syncUserWithRetry does not
            // retry it.
            if (currentDevice == null || currentDevice.deviceId.length <= 0) return@withContext ZennonixResponse.dummySuccessResponse()
            val authToken = zennonixJwtManager.getBearerToken(currentDevice.deviceId, forceJwtRefresh)
            if (authToken == null) return@withContext ZennonixResponse.apiFailureResponse()
            val userReqObj = JSONObject()
            userReqObj.put("status", 1)
            userReqObj.put("appversionid", user.appVersionId)
            if (user.orgId.isNotBlank()) {
                userReqObj.put("customergroupid", user.orgId)
            }
            userReqObj.put("mam", user.userId)
            // Any exception while encoding or sending, or a null result, becomes an API failure.
            val response = runCatching {
                val bodyJWEToken = context.getJwtEncodedPayloadString(userReqObj.toString())
                val call = ZennonixHttpService.registerUserWithOrgId(
                    "Bearer $authToken",
                    currentDevice.zennonixMapId,
                    currentDevice.zennonixApid,
                    currentDevice.deviceId,
                    null,
                    bodyJWEToken,
                    getZsoId(),
                    getProjectId(),
                    currentDevice.zennonixFrameworkId,
                    currentDevice.zennonixAppVersionId
                )
                zennonixNetwork.callWith(zennonixRequest = call)
            }.getOrNull() ?: return@withContext ZennonixResponse.apiFailureResponse()

            // A failed response is passed back unchanged so that syncUserWithRetry can check its
            // status code.
            if (!response.isSuccess) return@withContext response
            var token = authToken
            user.zennonixUserId = response.dataJson.getString("userid")
            user.fromOldSDK = false
            // A token from the response replaces the bearer token. Otherwise the same bearer token
            // is passed to updateUserPrivilege.
            if (response.dataJson.has("token")) token = response.dataJson.getString("token")
            if (response.dataJson.has("customergroupid")) user.zennonixOrgId = response.dataJson.getString("customergroupid")
            zennonixJwtManager.updateUserPrivilege(currentDevice.deviceId, user.zennonixUserId, token)
            safeDbCall(zennonixDB) { db -> syncUserUpdate(db, user) }
            return@withContext response
        }
    }

    override suspend fun syncUserWithRetry(userRowId: Int): ZennonixResponse {
        return withContext(Dispatchers.IO) {
            userMutex.withLock {
                var response = syncUser(userRowId)
                // Only an expired session token triggers one more attempt, this time forcing a JWT
                // refresh. The second result is returned whatever it is.
                if (response.statusCode == ZennonixResponse.StatusCodes.SESSION_TOKEN_EXPIRED) {
                    response = syncUser(userRowId, true)
                }
                response
            }
        }
    }

    override suspend fun getOrgTrackingStatus(): Boolean {
        val user = getCurrentUser()
        // With no current user, tracking counts as enabled.
        return if (user == null) true else user.isCustomerTracked
    }

    override suspend fun markUserIdAsObtainedFromOldSDK(zennonixUserId: String) {
        withContext(Dispatchers.IO) {
            // Setting fromOldSDK makes the next syncUser register this user again, even though a
            // server user id is already stored.
            val user = safeDbCall(zennonixDB) { db -> markUserIdAsObtainedFromOldSdkFindUser(db, zennonixUserId) }
            if (user != null) {
                user.fromOldSDK = true
                safeDbCall(zennonixDB) { db -> markUserIdAsObtainedFromOldSdkUpdate(db, user) }
            }
        }
    }

}
