/*
 * Checks that the stored device config for the given flags is complete and, when a session id is
 * given, that the stored user is too. It then loads an auth token and passes the API client,
 * token, config and user to the handler. Every failed check or missing lookup returns a failed
 * ApiResponse with error code 4 instead of calling the handler.
 */
package app.zennonix.sync

import zennonix.crash.EngagementRequestCoroutine
import app.registry.UserInfo

internal class DeviceInfoFetchJob(
    private val store: ZennonixAuthProtocol,
    private val flags: Int,
    private val sessionId: Int,
    private val handler: EngagementRequestCoroutine
) {
    suspend operator fun invoke(): Any {
        val cfg = store.deviceManager.fetchConfig(flags)
            ?: return ApiResponse(null).apply { isSuccess = false; errorCode = 4 }

        val hasScreen = cfg.platformId != -1L && cfg.frameworkId != -1L && cfg.deviceId.isNotEmpty()
        val hasInfo = cfg.releaseVersionId != -1L && cfg.appVersionId != -1L
        if (!hasScreen || !hasInfo) return ApiResponse(null).apply { isSuccess = false; errorCode = 4 }

        val deviceInfo: UserInfo? = if (sessionId == -1) null else store.userManager.fetchUser(sessionId)
        val info = deviceInfo
        if (info != null) {
            val id = info.userId
            // A null userId passes and only an empty one fails; a user with a non-blank orgId must
            // also have a non-blank orgName.
            if (id != null && id.isEmpty()) {
                return ApiResponse(null).apply { isSuccess = false; errorCode = 4 }
            } else {
                val hasOrgId = !info.orgId.isNullOrBlank()
                val blankOrgName = info.orgName.isBlank()
                if (hasOrgId && blankOrgName) return ApiResponse(null).apply { isSuccess = false; errorCode = 4 }
            }
        }

        // A session id of -1 selects the anonymous id as the token key, and any other id selects
        // the device id.
        val authKey = if (sessionId != -1) cfg.deviceId else cfg.anonymousId
        val token = store.authManager.load(authKey, fastMode = true)
            ?: return ApiResponse(null).apply { isSuccess = false; errorCode = 4 }
        return handler.execute(store.apiClient, token, cfg, deviceInfo)
    }
}
