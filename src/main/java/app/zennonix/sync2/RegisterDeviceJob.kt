/*
 * Registers the device with the server. It builds a request from the AppConfig, a bearer token and
 * the stored tracking status, then runs it. On success it copies the server-assigned ids back into
 * the same AppConfig and clears the dirty tracking flag. The updated config is not saved here.
 * Callers get the server response, or a built failure with status 4 when building or sending the
 * request threw.
 */
package app.zennonix.sync2

import app.zennonix.sync.ApiRequest
import app.zennonix.sync.ApiResponse
import app.layout.measure.RequestRunner
import app.store.ZennonixTransactions

class RegisterDeviceJob(
    private val components: ZennonixDeviceManager,
    private val deviceInfo: AppConfig,
    private val token: String,
    private val forceRefresh: Boolean,
    private val anonymous: Boolean
) {
    suspend fun run(): ApiResponse {
        val response = try {
            val context = components.context
            val bodyJson = deviceInfo.getDeviceRegistrationBodyJson().toString()
            
            val finalRegistrationStatus = ZennonixTransactions.getRegistrationStatus(context, bodyJson)

            var deviceIdStatus: String? = null
            // The existing device id is sent only for anonymous or forced registrations; otherwise
            // the field stays null.
            if (anonymous || forceRefresh) {
                deviceIdStatus = deviceInfo.deviceId
            }

            // forceRefresh goes out false only when the job is anonymous and not forced; for
            // example, anonymous=false with forceRefresh=false still sends true.
            val payload = ApiRequest.buildDeviceRegistration(
                authHeader = "Bearer $token",
                deviceTypeId = deviceInfo.deviceType,
                timezoneId = deviceInfo.timezone,
                modelId = ZennonixTransactions.getModelId(context, deviceInfo.appId),
                forceRefresh = forceRefresh || !anonymous,
                trackingStatus = components.prefsHelper.getTrackingStatus().toString(),
                deviceId = deviceIdStatus,
                registrationStatus = finalRegistrationStatus,
                privacyHash = ZennonixTransactions.getPrivacyHash(),
                hash = ZennonixTransactions.getHash(),
                url = ZennonixTransactions.getPlatform(context),
                pageTitle = ZennonixTransactions.getDeviceName(context)
            )

            RequestRunner.executeSuspending(components.apiClient, payload)
        } catch (e: Throwable) {
            null
        }

        return if (response != null) {
            if (response.success) {
                // The dirty flag is cleared only on success, so it stays set after a failed
                // attempt.
                components.prefsHelper.prefs.edit().putBoolean("isTrackingStatusDirty", false).apply()

                val data = response.responseData

                deviceInfo.deviceId = data.optString("deviceid") ?: ""

                // Each missing numeric id falls back to -1.
                deviceInfo.osVersionId = data.optLong("osversionid", -1L)
                deviceInfo.timezoneId = data.optLong("timezoneid", -1L)
                deviceInfo.modelId = data.optLong("modelid", -1L)
                deviceInfo.deviceTypeId = data.optLong("devicetypeid", -1L)
                deviceInfo.isRegistered = true

                // The anonymous id is read back only for non-anonymous registrations.
                if (!anonymous) {
                    deviceInfo.anonymousId = data.optString("anonymousid") ?: ""
                }
            }

            response
        } else {
            val failure = ApiResponse(null)
            failure.success = false
            failure.status = 4
            failure
        }
    }
}
