/*
 * Runs one device registration pass. It loads the stored config for the request type. When both
 * ids are known, it pushes any pending device and user updates. Otherwise it registers the device
 * afresh and stores the tokens that come back. Each pending flag it clears is written back through
 * a database transaction. A missing config, a missing token or refused sync permission ends in a
 * failed response with code 4.
 */
package app.zennonix.sync2

import app.store.ZennonixTransactions
import app.zennonix.sync.ApiResponse
import app.registry.TokenRequester
import app.session.DeviceConfigQuery
import app.session.TrackEventJob
import kotlinx.coroutines.withContext
import x9.I_2

class RegisterDeviceSync(
    private val manager: ZennonixDeviceManager,
    private val forceRefresh: Boolean,
    private val requestType: Int
) {
    suspend fun run(): ApiResponse {
        val wrapper = manager.database

        // A null result from TranslationSwitchMap means there is no config, so the pass stops
        // before any network call.
        val config = ZennonixTransactions.withDatabase(wrapper, TranslationSwitchMap(requestType))
            ?: return ApiResponse(null).apply {
                success = false
                errorCode = 4
            }

        val tokenRequester = manager.tokenRepository

        // Only a config holding both a device id and a user id takes the update path. If either is
        // empty, the code falls through to a full registration.
        if (config.deviceId.isNotEmpty() && config.userId.isNotEmpty()) {
            // The device update runs first. A failed response is returned unchanged and the flag
            // stays set for the next pass.
            if (config.isDeviceUpdatePending) {
                val deviceToken = TokenRequester.getToken(tokenRequester, config.deviceId, forceRefresh)
                    ?: return ApiResponse(null).apply {
                        success = false
                        errorCode = 4
                    }
                val updateResponse = manager.registerDevice(config, deviceToken, isUpdate = true)
                if (!updateResponse.success) return updateResponse
                config.isDeviceUpdatePending = false
                ZennonixTransactions.withDatabase(manager.database, DeviceFlagUpdate(config))
            }

            // With no user update pending there is nothing more to send, so the pass reports
            // success with code 2, even right after a device update.
            if (!config.isUserUpdatePending) {
                return ApiResponse(null).apply {
                    success = true
                    errorCode = 2
                }
            }

            val userToken = TokenRequester.getToken(tokenRequester, config.userId, forceRefresh)
                ?: return ApiResponse(null).apply {
                    success = false
                    errorCode = 4
                }
            // The user flag is cleared and saved only on success, but the response is returned
            // either way.
            val tokenResponse = withContext(I_2.c) {
                RequestDeviceToken(manager, userToken, config).run()
            }
            if (tokenResponse.success) {
                config.isUserUpdatePending = false
                ZennonixTransactions.withDatabase(manager.database, UserFlagUpdate(config))
            }
            return tokenResponse
        }

        if (!ZennonixTransactions.isSyncAllowed(manager.context)) return ApiResponse(null).apply {
            success = false
            errorCode = 4
        }
        val currentDeviceId = config.deviceId
        val adminTokenResult = TokenRequester.getToken(tokenRequester, currentDeviceId, forceRefresh)
            ?: return ApiResponse(null).apply {
                success = false
                errorCode = 4
            }

        return finishWithToken(config, currentDeviceId, adminTokenResult)
    }

    private suspend fun finishWithToken(config: AppConfig, currentDeviceId: String, adminToken: String): ApiResponse {
        val requestTime = System.currentTimeMillis()
        // An empty stored device id gives a first registration; otherwise registerDevice is called
        // with isReRegistration set.
        val response = if (config.deviceId == "") {
            manager.registerDevice(config, adminToken)
        } else {
            manager.registerDevice(config, adminToken, isReRegistration = true)
        }

        if (!response.success) return response
        val data = response.data
        val token = data.optString("token")
        val anonToken = data.optString("anon_token")
        val time = data.optLong("time")
        val deviceId = data.optString("deviceid")

        // A returned token is saved with the time taken before the request. Without one, if the
        // server sent a device id and one was already known, the token is looked up by the old id
        // instead. A null lookup saves nothing.
        if (token.isNotEmpty()) {
            TokenRequester.saveToken(manager.tokenRepository, config.deviceId, token, requestTime)
        } else if (deviceId.isNotEmpty() && currentDeviceId.isNotEmpty()) {
            val tgNew = ZennonixTransactions.withDatabase(
                manager.tokenRepository.database,
                DeviceConfigQuery(currentDeviceId)
            )
            tgNew?.let { TokenRequester.saveToken(manager.tokenRepository, config.deviceId, it.token, requestTime) }
        }

        // The event job runs only when anon_token is present and time is non-zero; optLong gives 0
        // for a missing key.
        if (anonToken.isNotEmpty() && time != 0L) {
            withContext(
                I_2.c,
                TrackEventJob(manager.tokenRepository, config.deviceId, config.userId, anonToken, requestTime, time)
            )
        }

        // Both flags are cleared after any successful registration, whatever tokens came back.
        config.isDeviceUpdatePending = false
        config.isUserUpdatePending = false
        ZennonixTransactions.withDatabase(manager.database, ConfigUpdate(config))

        return response
    }
}
