/*
 * Uploads a stats JSON to the channel add endpoint. It adds the app config's meta object and
 * encodes the JSON through the SDK helper using the repository context. The result is sent as the
 * request data with gzip content encoding, bearer authorization and the app's map and app ids.
 */
package app.push

import app.core.SdkUtils
import app.zennonix.sync2.AppConfig
import app.http.RequestExecutor
import app.zennonix.sync.ApiClient
import app.zennonix.sync.RequestBuilder
import app.user.UserInfo
import org.json.JSONObject

internal class SendStatsCoroutine : suspend (ApiClient, String, AppConfig, UserInfo) -> Any {

    private val statsJson: JSONObject
    private val anonymous: Boolean
    private val repository: PushStatsManager

    internal constructor(statsJson: JSONObject, repository: PushStatsManager, anonymous: Boolean) {
        this.statsJson = statsJson
        this.anonymous = anonymous
        this.repository = repository
    }

    override suspend operator fun invoke(client: ApiClient, s: String, a: AppConfig, user: UserInfo): Any {
        // statsJson is changed in place, so the caller's object keeps the meta key after this
        // call; a null meta throws.
        val meta = a.metaJson()!!
        statsJson.put("meta", meta)
        val data = SdkUtils.encodeRequestBody(repository.context, statsJson.toString())
        val authorization = "Bearer " + s
        // The anonymous flag picks which id goes in the body: false sends deviceid, true sends
        // anondeviceid.
        val deviceID = if (!anonymous) a.deviceId else null
        val anonDeviceID = if (anonymous) a.anonDeviceId else null
        val portalId = SdkUtils.getPortalId()
        val projectId = SdkUtils.getProjectId()

        val builder =
            RequestBuilder(
                "/sdk/v1/" + portalId + "/" + projectId + "/channel/add"
            )
        builder.headers = hashMapOf(
            "Authorization" to authorization,
            "mapid" to a.mapId,
            "apid" to a.apId,
            "Content-Encoding" to "application/gzip"
        )
        val body = HashMap<String, String>()
        if (deviceID != null) {
            body["deviceid"] = deviceID
        }
        if (anonDeviceID != null) {
            body["anondeviceid"] = anonDeviceID
        }
        body["appversionid"] = a.appVersionId
        body["frameworkid"] = a.frameworkId
        builder.body = body
        // The body map carries the identifiers, while data carries the encoded stats payload.
        builder.data = data

        return RequestExecutor.execute(client, builder.build())
    }
}
