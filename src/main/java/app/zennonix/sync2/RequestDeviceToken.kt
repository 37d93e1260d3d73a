/*
 * Builds a device token request from the stored config and sends it through the manager's API
 * client. The registration body JSON is first encoded with the app context. The bearer header,
 * version, release and user ids, and platform, SDK and app details travel alongside it.
 */
package app.zennonix.sync2

import app.store.ZennonixTransactions
import app.zennonix.sync.ApiResponse
import app.zennonix.sync.RequestBuilder
import app.layout.measure.RequestRunner

class RequestDeviceToken(
    private val manager: ZennonixDeviceManager,
    private val authTokenPrefix: String,
    private val deviceInfo: AppConfig
) {
    suspend fun run(): ApiResponse {
        // runCatching turns any exception from encoding, building or executing into a null result,
        // so callers get a failed response with code 4 instead of a throw.
        val result = runCatching {
            val context = manager.context
            val deviceJson = ZennonixTransactions.encodeRequestBody(
                context,
                deviceInfo.getDeviceRegistrationBodyJson().toString()
            )
            val apiClient = manager.apiClient
            val platformName = ZennonixTransactions.platformName()
            val sdkVersion = ZennonixTransactions.sdkVersion()
            val packageName = ZennonixTransactions.appPackageName(context)
            val networkRequest = RequestBuilder.createDeviceTokenRequest(
                "Bearer $authTokenPrefix",
                deviceInfo.versionId,
                deviceInfo.releaseId,
                deviceInfo.userId,
                deviceJson,
                platformName,
                sdkVersion,
                ZennonixTransactions.appVersion(context),
                packageName
            )
            RequestRunner.execute(apiClient, networkRequest)
        }
        return result.getOrNull() ?: ApiResponse(null).apply {
            success = false
            errorCode = 4
        }
    }
}
