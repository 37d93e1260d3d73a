/*
 * Builds and executes the register-device request. From a client, bearer token, app config and
 * user info, it posts status register to the portal and project push-notification device path with
 * the app's ids. Depending on the notification type, it sends either the device id or the
 * anonymous device id.
 */
package app.push

import app.core.SdkUtils
import app.zennonix.sync2.AppConfig
import app.http.RequestExecutor
import app.zennonix.sync.ApiClient
import app.zennonix.sync.ApiResponse
import app.zennonix.sync.RequestBuilder
import app.user.UserInfo

internal class RegisterDeviceCoroutine(
    private val type: NotificationType,
    private val notificationId: String,
) :
    suspend (ApiClient, String, AppConfig, UserInfo) -> ApiResponse {

    /**
     * These fields hold the call's arguments only while invoke runs; the client and token fields
     * are cleared before the request executes.
     */
    private var okHttpClient: ApiClient? = null
    private var token: String? = null
    private var appInfo: AppConfig? = null

    override suspend fun invoke(c: ApiClient, s: String, a: AppConfig, user: UserInfo): ApiResponse {
        this.okHttpClient = c
        this.token = s
        this.appInfo = a

        val authorization = "Bearer " + token

        val mapId = appInfo!!.mapId
        // Only one of the two ids is set: WITH_ID sends deviceid, ANON sends anondeviceid, and the
        // other key is left out of the body.
        val deviceId = if (type == NotificationType.WITH_ID) appInfo!!.deviceId else null
        val anonDeviceId = if (type == NotificationType.ANON) appInfo!!.anonDeviceId else null
        val portalId = SdkUtils.getPortalId()
        val projectId = SdkUtils.getProjectId()
        val apid = appInfo!!.apId
        val frameworkId = appInfo!!.frameworkId
        val appVersionId = appInfo!!.appVersionId

        val builder =
            RequestBuilder("/sdk/v1/" + portalId + "/" + projectId + "/pushnotification/device")
        val body = HashMap<String, String>()
        body["status"] = "register"
        if (deviceId != null) {
            body["deviceid"] = deviceId
        }
        if (anonDeviceId != null) {
            body["anondeviceid"] = anonDeviceId
        }
        body["frameworkid"] = frameworkId
        body["appversionid"] = appVersionId
        builder.body = body
        builder.headers = hashMapOf(
            "mapid" to mapId,
            "apid" to apid,
            "notificationid" to notificationId,
            "Authorization" to authorization
        )

        okHttpClient = null
        this.token = null
        return RequestExecutor.execute(c, builder.build())
    }
}
