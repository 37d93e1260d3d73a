/*
 * Stores and serves per-device JWT records through jwtDao, wrapping every database read and write
 * in safeDbCall and running most of the work on the IO dispatcher. addOrUpdateToken and
 * updateUserPrivilege write records. getBearerToken reads a record and returns it while it is
 * fresh; otherwise it asks TokenRefresher, or FreshTokenGenerator when no record exists, for a new
 * token. Only getBearerToken holds the shared mutex, so concurrent token requests run one at a
 * time while the write methods run unlocked.
 */
package com.zoho.zennonix.core.jwt

import com.zoho.zennonix.core.ZennonixDBWrapper
import com.zoho.zennonix.core.getCurrentTime
import com.zoho.zennonix.core.safeDbCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class ZennonixJwtManagerImpl(
    val zennonixDB: ZennonixDBWrapper,
    val freshTokenGenerator: FreshTokenGenerator,
    val tokenRefresher: TokenRefresher
) : ZennonixJwtManager {

    /**
     * Serialises getBearerToken so two callers cannot refresh or fetch at the same time; the write
     * methods never take it.
     */
    val mutex = Mutex()

    override suspend fun addOrUpdateToken(
        mappedDeviceId: String,
        token: String,
        fetchedTime: Long,
        mappedIdForRefreshing: String,
        anonymousIdTime: Long
    ) {
        withContext(Dispatchers.IO) {
            val jwtInfo = safeDbCall(zennonixDB) { zennonixDB ->
                zennonixDB.jwtDao.getJwtInfo(mappedDeviceId)
            }
            if (jwtInfo == null) {
                // A non-empty refresh id marks the new record as anonymous, and an empty one marks
                // it as not anonymous.
                val isAnonymousUserId = mappedIdForRefreshing.isNotEmpty()
                val zennonixJwtInfo =
                    ZennonixJwtInfo(mappedDeviceId, token, fetchedTime, isAnonymousUserId)
                zennonixJwtInfo.apply {
                    this.mappedIdForRefresh = mappedIdForRefreshing
                    this.anonymousIdTime = anonymousIdTime
                }
                safeDbCall(zennonixDB) { zennonixDB ->
                    zennonixDB.jwtDao.insert(zennonixJwtInfo)
                }
            } else {
                jwtInfo.authToken = token
                jwtInfo.fetchedTimeInMillis = fetchedTime
                // When updating, a zero anonymousIdTime or an empty refresh id keeps the stored
                // value, so a caller can replace only the token and its fetch time.
                if (anonymousIdTime != 0L)
                    jwtInfo.anonymousIdTime = anonymousIdTime
                if (mappedIdForRefreshing.isNotEmpty())
                    jwtInfo.mappedIdForRefresh = mappedIdForRefreshing
                safeDbCall(zennonixDB) { zennonixDB ->
                    zennonixDB.jwtDao.update(jwtInfo)
                }
            }
        }
    }

    override suspend fun getBearerToken(
        deviceId: String,
        doRefresh: Boolean,
        dontFetchFromNetwork: Boolean
    ): String? {
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                val jwtInfo = safeDbCall(zennonixDB) { zennonixDB ->
                    zennonixDB.jwtDao.getJwtInfo(deviceId)
                }

                if (jwtInfo != null) {
                    // A stored token younger than one hour is reused unless a refresh is forced.
                    if (getCurrentTime() - jwtInfo.fetchedTimeInMillis < 3600000L && !doRefresh)
                        return@withContext jwtInfo.authToken
                    else if (!dontFetchFromNetwork) {
                        val token = tokenRefresher.refreshToken(jwtInfo)
                        // An empty refreshed token is turned into null, so callers see a null
                        // result for both an absent and an empty token.
                        token?.let { if (token.isNotEmpty()) token else null }
                    } else return@withContext null
                } else {
                    // When there is no stored record and network fetching is disallowed, the
                    // method returns null without calling the generator.
                    if (dontFetchFromNetwork) return@withContext null
                    else {
                        val token = freshTokenGenerator.fetchToken()
                        token?.let { if (token.isNotEmpty()) token else null }
                    }
                }
            }
        }
    }

    /**
     * Unlike the other methods, this one runs on the caller's dispatcher and does not take the
     * mutex.
     */
    override suspend fun getJWTforDeviceId(deviceId: String): ZennonixJwtInfo? {
        return safeDbCall(zennonixDB) { zennonixDB ->
            zennonixDB.jwtDao.getJwtInfo(deviceId)
        }
    }

    override suspend fun updateUserPrivilege(
        zennonixDeviceId: String,
        zennonixUserId: String,
        token: String
    ) {
        withContext(Dispatchers.IO) {
            val jwtInfo = safeDbCall(zennonixDB) { zennonixDB ->
                zennonixDB.jwtDao.getJwtInfo(zennonixDeviceId)
            }

            // A missing record counts as anonymous, so both a missing record and an anonymous one
            // leave the database untouched.
            val isAnonymous = jwtInfo?.isAnonymous ?: true
            if (isAnonymous) return@withContext

            // The user id is appended and the token replaced on the loaded record in memory, and
            // the update below persists both changes.
            jwtInfo?.apply {
                this.mappedUserIds.add(zennonixUserId)
                this.authToken = token
            }
            jwtInfo?.let {
                safeDbCall(zennonixDB) { zennonixDB ->
                    zennonixDB.jwtDao.update(jwtInfo)
                }
            }
        }
    }
}
