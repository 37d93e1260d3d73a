/*
 * Gets a fresh auth token for a stored JWT record by building a request body, sending it to the
 * token endpoint and saving the token that comes back. refreshToken drives the flow. It builds the
 * body from the current record, then clears and persists the record's authToken before the network
 * call. Because of this, any body rebuilt for a retry takes the device-and-uuid route instead of
 * reusing the old session token. callFetchTokenApi wraps the body with device and app identifiers.
 * processResponse reads the token field that matches the record's anonymous flag and writes it
 * back. Body building, response handling and database writes run on the IO dispatcher.
 */
package com.zoho.zennonix.core.jwt

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.zoho.zennonix.core.ZennonixDBWrapper
import com.zoho.zennonix.core.currentTime
import com.zoho.zennonix.core.getAaId
import com.zoho.zennonix.core.getApId
import com.zoho.zennonix.core.getAppVersionId
import com.zoho.zennonix.core.getFrameworkId
import com.zoho.zennonix.core.getJwtEncodedPayloadString
import com.zoho.zennonix.core.getMapId
import com.zoho.zennonix.core.getRandomUUID
import com.zoho.zennonix.core.projectId
import com.zoho.zennonix.core.rsaDecrypt
import com.zoho.zennonix.core.rsaEncrypt
import com.zoho.zennonix.core.safeDbCall
import com.zoho.zennonix.core.zsoId
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import com.zoho.zennonix.core.featureFlags.FeatureFlags
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.network.ZennonixNetwork
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.network.ZennonixResponse.StatusCodes.INVALID_DATA
import com.zoho.zennonix.core.network.ZennonixResponse.StatusCodes.REFRESH_TOKEN_EXPIRED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The record passed to its methods is changed in place and written through jwtDao, so callers
 * holding the same ZennonixJwtInfo see the cleared or new token.
 */
internal class TokenRefresher(
    private val context: Context,
    private val zennonixDB: ZennonixDBWrapper,
    private val featureFlags: FeatureFlags,
    private val zennonixNetwork: ZennonixNetwork,
    private val preferences: SharedPreferences
) {

    /**
     * Returns the new token, or null if no body can be built or the response is not a success. A
     * successful response that has no token field yields an empty string.
     */
    suspend fun refreshToken(jwtInfo: ZennonixJwtInfo): String? {
        return withContext(Dispatchers.IO) {
            val body = getRefreshTokenRequestBody(jwtInfo) ?: return@withContext null
            // The body above was already built from the old token. Clearing it here means a retry
            // body is built from device info and uuid. If that rebuild returns null, the token
            // stays cleared in the database.
            jwtInfo.authToken = ""
            zennonixDB.safeDbCall { db ->
                db.jwtDao.update(jwtInfo)
            }
            val response = callFetchTokenApi(body)
            val responseStatusCode = response.statusCode
            // INVALID_DATA triggers at most one retry, and only when some mapped user id is
            // numeric.
            if (responseStatusCode == INVALID_DATA) {
                var shouldRetry = false
                for (mappedUserId in jwtInfo.mappedUserIds) {
                    try {
                        // This is only a numeric test. For example, "12345" passes and the user is
                        // marked, while "abc" throws NumberFormatException and is skipped without
                        // marking.
                        mappedUserId.toLong()
                        ZennonixCoreGraph.zennonixUserManager.markUserIdAsObtainedFromOldSDK(mappedUserId)
                        shouldRetry = true
                    } catch (e: Exception) {
                    }
                }
                // The rebuilt body takes the empty-token branch, which leaves out users whose
                // fromOldSDK flag is set. If no id was numeric, the original failed response is
                // processed as is.
                if (shouldRetry) {
                    val retryBody =
                        getRefreshTokenRequestBody(jwtInfo) ?: return@withContext null
                    val retryResponse = callFetchTokenApi(retryBody)
                    return@withContext processResponse(retryResponse, jwtInfo)
                } else
                    return@withContext processResponse(response, jwtInfo)
            }
            else if (responseStatusCode == REFRESH_TOKEN_EXPIRED) {
                // An expired refresh token gets one retry with a body rebuilt from the now-empty
                // token. Its result is returned whatever its status.
                val retryBody = getRefreshTokenRequestBody(jwtInfo) ?: return@withContext null
                val retryResponse = callFetchTokenApi(retryBody)
                return@withContext processResponse(retryResponse, jwtInfo)
            }
            return@withContext processResponse(response, jwtInfo)
        }
    }

    /**
     * Any failure is returned as apiFailureResponse rather than thrown. This covers a missing UUID
     * in preferences, an encryption that gives null, an exception while building the request, or a
     * null result from callWith.
     */
    suspend fun callFetchTokenApi(requestBody: JSONObject): ZennonixResponse {
        val encryptedUUID = getRandomUUID(preferences)?.let { rsaEncrypt(context, it) }
            ?: return ZennonixResponse.apiFailureResponse()
        // runCatching turns exceptions from the id lookups, payload encoding or network call into
        // a null result, which falls through to the failure response below.
        return runCatching {
            val mapId = context.getMapId()
            val apId = context.getApId()
            val encodedPayload = getJwtEncodedPayloadString(context, requestBody.toString())
            val queryParams = ZennonixHttpService.getBearerToken(
                mapId,
                apId,
                encryptedUUID,
                encodedPayload,
                zsoId, projectId, getFrameworkId(context), getAppVersionId(context)
            )
            zennonixNetwork.callWith(zennonixRequest = queryParams)
        }.getOrNull() ?: ZennonixResponse.apiFailureResponse()
    }

    suspend fun processResponse(
        response: ZennonixResponse,
        jwtInfo: ZennonixJwtInfo
    ): String? {
        return withContext(Dispatchers.IO) {
            if (response.isSuccess) {
                val data = response.dataJson
                // optString returns an empty string when the key is absent, so a missing token
                // does not throw.
                val authToken: String = if (jwtInfo.isAnonymous) {
                    data.optString("anon_token")
                }
                else {
                    data.optString("token")
                }
                // The fetch time and token are written only when a token was found, so an empty
                // success leaves the record as it was.
                if (authToken.isNotEmpty()) {
                    jwtInfo.fetchedTimeInMillis = currentTime
                    jwtInfo.authToken = authToken
                    zennonixDB.safeDbCall { db ->
                        db.jwtDao.update(jwtInfo)
                    }
                }
                return@withContext authToken
            }
            // Any non-success response gives null and does not touch the stored record.
            return@withContext null
        }
    }

    /**
     * Returns null on any exception, such as a malformed token or a missing sessionToken claim, or
     * when the device info or uuid lookups give null. Every body carries appversionid and aaid.
     */
    suspend fun getRefreshTokenRequestBody(jwtInfo: ZennonixJwtInfo): JSONObject? {
        return withContext(Dispatchers.IO) {
            runCatching {
                val jsonToSend = JSONObject()
                jsonToSend.put("appversionid", getAppVersionId(context))
                jsonToSend.put("aaid", context.getAaId())
                val authToken = jwtInfo.authToken
                // An empty token means there is no session to prove, so the request proves
                // identity with the encrypted uuid of the last synced device.
                if (authToken == "") {
                    val deviceInfo = zennonixDB.safeDbCall { db ->
                        db.deviceDao.getDeviceInfoWithZennonixDeviceId(
                            if (jwtInfo.isAnonymous) jwtInfo.mappedIdForRefresh else jwtInfo.mappedDeviceId
                        )
                    }
                    // The device row is only checked to exist. An anonymous record is looked up by
                    // mappedIdForRefresh, and any other record by mappedDeviceId.
                    deviceInfo ?: return@withContext null
                    val uuid = zennonixDB.safeDbCall { db ->
                        db.deviceDao.getUuidForLastSyncedDevice()
                    } ?: return@withContext null
                    jsonToSend.put("uuid", rsaEncrypt(context, uuid))
                    // Anonymous bodies send mappedIdForRefresh as deviceid and the record's own
                    // mappedDeviceId as anondeviceid. This path reaches the shared return at the
                    // end.
                    if (jwtInfo.isAnonymous) {
                        jsonToSend.put("deviceid", jwtInfo.mappedIdForRefresh)
                        jsonToSend.put("anondeviceid", jwtInfo.mappedDeviceId)
                        jsonToSend.put("time", jwtInfo.anonymousIdTime)
                    }
                    else {
                        jsonToSend.put("deviceid", jwtInfo.mappedDeviceId)
                        if (jwtInfo.mappedUserIds.isNotEmpty()) {
                            val userIds = JSONArray()
                            for (mappedUserId in jwtInfo.mappedUserIds) {
                                val user = ZennonixCoreGraph.zennonixUserManager.getUserWithZennonixId(mappedUserId)
                                // Only user ids that resolve to a known user whose fromOldSDK flag
                                // is not set are sent. If none qualify, the userids key is left
                                // out.
                                if (user != null && user.fromOldSDK.not()) {
                                    userIds.put(mappedUserId)
                                }
                            }
                            if (userIds.length() > 0) {
                                jsonToSend.put("userids", userIds)
                            }
                        }
                        return@withContext jsonToSend
                    }
                }
                else {
                    // The payload is the second dot-separated part of the JWT. For "h.p.s" it is
                    // "p". A token with no dot throws here, and the caught exception makes the
                    // method return null.
                    val payloadJson = JSONObject(authToken.split(".")[1].let {
                        String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8)
                    })
                    // getString throws if the claim is absent, and that also ends in null.
                    val encryptedSessionToken = payloadJson.getString("sessionToken")
                    val sessionToken = rsaDecrypt(context, encryptedSessionToken)
                    // If the stored session token cannot be decrypted, this falls back to the same
                    // uuid-based body as the empty-token branch.
                    if (sessionToken == null) {
                        val deviceInfo = zennonixDB.safeDbCall { db ->
                            db.deviceDao.getDeviceInfoWithZennonixDeviceId(
                                if (jwtInfo.isAnonymous) jwtInfo.mappedIdForRefresh else jwtInfo.mappedDeviceId
                            )
                        }
                        deviceInfo ?: return@withContext null
                        val uuid = zennonixDB.safeDbCall { db ->
                            db.deviceDao.getUuidForLastSyncedDevice()
                        } ?: return@withContext null
                        jsonToSend.put("uuid", rsaEncrypt(context, uuid))
                        if (jwtInfo.isAnonymous) {
                            jsonToSend.put("deviceid", jwtInfo.mappedIdForRefresh)
                            jsonToSend.put("anondeviceid", jwtInfo.mappedDeviceId)
                            jsonToSend.put("time", jwtInfo.anonymousIdTime)
                        }
                        else {
                            jsonToSend.put("deviceid", jwtInfo.mappedDeviceId)
                            if (jwtInfo.mappedUserIds.isNotEmpty()) {
                                val userIds = JSONArray()
                                for (mappedUserId in jwtInfo.mappedUserIds) {
                                    val user = ZennonixCoreGraph.zennonixUserManager.getUserWithZennonixId(mappedUserId)
                                    if (user != null && user.fromOldSDK.not()) {
                                        userIds.put(mappedUserId)
                                    }
                                }
                                if (userIds.length() > 0) {
                                    jsonToSend.put("userids", userIds)
                                }
                            }
                        }
                    }
                    else {
                        // The decrypted session token is re-encrypted for the request.
                        jsonToSend.put("sessionToken", rsaEncrypt(context, sessionToken))
                        if (jwtInfo.isAnonymous) {
                            jsonToSend.put("deviceid", jwtInfo.mappedIdForRefresh)
                            jsonToSend.put("anondeviceid", jwtInfo.mappedDeviceId)
                            jsonToSend.put("time", jwtInfo.anonymousIdTime)
                        }
                        else {
                            jsonToSend.put("deviceid", jwtInfo.mappedDeviceId)
                            // Unlike the uuid branches, every mapped user id is sent here, with no
                            // lookup or fromOldSDK filter.
                            if (jwtInfo.mappedUserIds.isNotEmpty()) {
                                val userIds = JSONArray()
                                for (mappedUserId in jwtInfo.mappedUserIds) {
                                    userIds.put(mappedUserId)
                                }
                                jsonToSend.put("userids", userIds)
                            }
                        }
                    }
                }
                // The same JSON object is returned from every branch that did not exit early with
                // null.
                return@withContext jsonToSend
            }.getOrNull()
        }
    }

}
