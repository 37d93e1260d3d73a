/*
 * Runs a request function with an auth token after making sure the device is registered, and the
 * user too when the session id is not -1. It loads the config for the flags and falls back to the
 * current device info when that config lacks any id, then loads the token and calls the function.
 * A failed registration result is returned as is, while missing config, registration info or token
 * gives error code 4.
 */
package app.zennonix.sync

import app.zennonix.sync2.AppConfig
import app.registry.UserInfo

internal class DeviceInfoSendJob(val store: ZennonixAuthProtocol,
                                 val flags: Int,
                                 val sessionId: Int,
                                 val function: suspend (api: ApiClient, auth: String, config: AppConfig, data: UserInfo?) -> ApiResponse) {
    suspend operator fun invoke(): ApiResponse {
        val initial = store.deviceManager.fetchConfig(flags)
            ?: return ApiResponse(null).apply { isSuccess = false; errorCode = 4 }

        val deviceCheck = store.deviceManager.registerDeviceIfNeeded()
        if (!deviceCheck.isSuccess) return deviceCheck

        val afterFetch: UserInfo? = if (sessionId == -1) {
            null
        } else {
            val userCheck = store.userManager.registerUserIfNeeded(sessionId, false)
            if (!userCheck.isSuccess) return userCheck
            store.userManager.fetchUser(sessionId)
        }

        val current = store.deviceManager.currentDeviceInfo()
            ?: throw IllegalStateException("Zennonix current device info is null.")
        // Fall back to the current device info when the fetched one is not fully registered
        val normalized: AppConfig = initial.let { config ->
            val needsZennonix = config.platformId == -1L || config.frameworkId == -1L || config.deviceId.isEmpty() ||
                    config.releaseVersionId == -1L || config.appVersionId == -1L
            // Any id equal to -1 or an empty device id makes the whole current device info replace
            // the fetched config, not just the missing fields.
            if (!needsZennonix) config else current
        }
        val deviceOrApp = normalized.registrationInfo()
            ?: return ApiResponse(null).apply { isSuccess = false; errorCode = 4 }
        val authKey = if (sessionId != -1) normalized.deviceId else normalized.anonymousId
        val currentAuth = store.authManager.load(authKey)
            ?: return ApiResponse(null).apply { isSuccess = false; errorCode = 4 }

        val first = function(store.apiClient, currentAuth, normalized, afterFetch)
        if (first.isSuccess) return first
        // Error codes 9 and 10 clear the cache but still fall through to return the first failed
        // response below.
        if (first.errorCode == 9 || first.errorCode == 10) store.cache.clear()
        if (!first.isSuccess && first.errorCode == 6) {
            // Retry once with a freshly loaded token
            val refreshKey = if (sessionId != -1) normalized.deviceId else normalized.anonymousId
            // Only error code 6 reloads the token with the flag set and calls the function a
            // second time, returning that second result whatever it is.
            val refreshedAuth = store.authManager.load(refreshKey, true)
                ?: return ApiResponse(null).apply { isSuccess = false; errorCode = 4 }
            return function(store.apiClient, refreshedAuth, normalized, afterFetch)
        }
        return first
    }
}
