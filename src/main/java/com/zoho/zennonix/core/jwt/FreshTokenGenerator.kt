/*
 * Requests a fresh bearer token from the server on the IO dispatcher. fetchToken builds a JSON
 * body with the app version id and aaid, passes it to callFetchTokenApi, and reads the token field
 * only from a successful response. callFetchTokenApi RSA-encrypts a stored random UUID, puts it
 * with the JWT-encoded body and the context ids into a request, and sends that request through the
 * network. A missing UUID or any thrown error becomes an API failure response.
 */
package com.zoho.zennonix.core.jwt

import android.content.Context
import android.content.SharedPreferences
import com.zoho.zennonix.core.getAaId
import com.zoho.zennonix.core.getApId
import com.zoho.zennonix.core.getAppVersionId
import com.zoho.zennonix.core.getFrameworkId
import com.zoho.zennonix.core.getJwtEncodedPayloadString
import com.zoho.zennonix.core.getMapId
import com.zoho.zennonix.core.getProjectId
import com.zoho.zennonix.core.getRandomUUID
import com.zoho.zennonix.core.getZsoId
import com.zoho.zennonix.core.featureFlags.FeatureFlags
import com.zoho.zennonix.core.network.ZennonixHttpService
import com.zoho.zennonix.core.network.ZennonixNetwork
import com.zoho.zennonix.core.network.ZennonixResponse
import com.zoho.zennonix.core.rsaEncrypt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class FreshTokenGenerator(
    val context: Context,
    val featureFlag: FeatureFlags,
    val zennonixNetwork: ZennonixNetwork,
    val preferences: SharedPreferences
) {

    suspend fun fetchToken(): String? = withContext(Dispatchers.IO) {
        val jsonObject = JSONObject()
        jsonObject.put("appversionid", context.getAppVersionId())
        jsonObject.put("aaid", context.getAaId())
        val response = callFetchTokenApi(jsonObject)

        if (response.isSuccess) {
            // optString returns an empty value rather than null when the key is missing, so
            // callers get null only for a failed response.
            return@withContext response.dataJson.optString("token")
        }

        return@withContext null
    }

    suspend fun callFetchTokenApi(requestBody: JSONObject): ZennonixResponse {
        // With no stored UUID, this returns a failure before any request is built.
        val aesKey = preferences.getRandomUUID()?.let { context.rsaEncrypt(it) }
            ?: return ZennonixResponse.apiFailureResponse()

        // Any failure while building or sending the request counts as an API failure
        val response = try {
            val headers = ZennonixHttpService.getBearerToken(
                mapid = context.getMapId(),
                apid = context.getApId(),
                uuid = aesKey,
                requestBody = context.getJwtEncodedPayloadString(requestBody.toString()),
                portalId = getZsoId(),
                projectID = getProjectId(),
                frameworkId = context.getFrameworkId(),
                appVersionId = context.getAppVersionId()
            )
            zennonixNetwork.callWith(zennonixRequest = headers)
        } catch (e: Throwable) {
            null
        }
        return response ?: ZennonixResponse.apiFailureResponse()
    }

}
